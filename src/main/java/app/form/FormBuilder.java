/*
 * Builds a form at runtime inside a vertical container. Each add method creates views, appends
 * them to container in call order and records a FormItem with a type string in items. Check box
 * groups, edit texts and radio groups keep their item current through listeners on their widgets.
 * getValues can therefore read the user's answers from items alone, without touching any view.
 * Text views, lists and buttons are recorded only to keep the order and add nothing to the result.
 */
package app.form;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;

import app.base.BaseRecyclerAdapter;
import app.base.DividerItemDecoration;
import app.mine.handlers.ClickDispatcher;
import app.util2.ContextUtils2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorravio.core.widget.formbuilder.FullyGridLayoutManager;

import model.CheckBoxGroupItem;
import model.CheckBoxOption;
import model.EditTextItem;
import model.FormItem;
import model.RadioGroupItem;
import model.RecyclerViewItem;
import model.SubmitButtonItem;
import model.TextViewItem;

public class FormBuilder extends ContextWrapper {
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout container;
    /**
     * Holds one entry per add call, in call order; getValues dispatches on each entry's type
     * string, so only types that have a case there are read back.
     */
    public List<FormItem> items;

    public FormBuilder(Context base, LinearLayout container) {
        super(base);
        this.container = container;
        items = new ArrayList<>();
    }

    /**
     * Converts a dimension resource to whole pixels; getDimension already scales by screen density
     * and the cast drops the fraction, so 10dp at density 2.75 gives 27.5 and then 27.
     */
    public final int toPixels(int id) {
        return (int) getResources().getDimension(id);
    }

    /**
     * Adds a label and a shadowed vertical box holding one check box per entry of options. values
     * is a semicolon-separated list of labels to pre-check, matched exactly, so options A, B, C
     * with values "A;C" start with A and C checked; null values leaves all unchecked.
     */
    public void addCheckBoxGroup(String key, String label, List<String> options, String values, boolean editAble) {
        TextView textView = new TextView(this);
        textView.setText(label);
        textView.setTextColor(ContextUtils2.getColor(R.color.black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(toPixels(R.dimen.dp10), 0, toPixels(R.dimen.dp10), 0);
        textView.setLayoutParams(params);
        textView.setPadding(toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10));
        container.addView(textView);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(ContextUtils2.appContext.getResources().getDrawable(R.drawable.layer_shadow_bg, null));
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(toPixels(R.dimen.dp10), 0, toPixels(R.dimen.dp10), toPixels(R.dimen.dp10));
        layout.setLayoutParams(linearParams);
        CheckBoxGroupItem item = new CheckBoxGroupItem();
        List<CheckBoxOption> p = new ArrayList<>();
        // shared by all check boxes of the group except the last, which gets its own copy
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < options.size(); i++) {
            CheckBox square = new CheckBox(this);
            // checked carries the box's starting state into its CheckBoxOption, because setChecked
            // runs before the listener is attached and so never reaches it.
            boolean checked = false;
            if (values != null) {
                String[] selected = values.split(";");
                for (String s : selected) {
                    if (s.equals(options.get(i))) {
                        square.setChecked(true);
                        checked = true;
                    }
                }
            }
            square.setId(View.generateViewId());
            square.setText(options.get(i));
            CheckBoxOption option = new CheckBoxOption(options.get(i), checked);
            // The copy keeps the new right margin from reaching the params object that the earlier
            // boxes already hold.
            if (i == options.size() - 1) {
                layoutParams = new LinearLayout.LayoutParams(layoutParams);
                layoutParams.setMargins(0, 0, toPixels(R.dimen.dp5), 0);
            }
            square.setLayoutParams(layoutParams);
            square.setEnabled(editAble);
            layout.addView(square);
            // The listener receives p before the later options are added, but it keeps the list
            // reference, so when the user taps a box p holds every option of the group.
            square.setOnCheckedChangeListener(new CheckBoxChangeListener(p, item));
            p.add(option);
        }
        container.addView(layout);
        item.type = "checkboxGroup";
        item.key = key;
        // item.options is the same list p that every listener of the group updates, so getValues
        // sees the live checked flags.
        item.options = p;
        items.add(item);
    }

    /**
     * Adds a white row holding an EditText. inputLevel 1 sets hint as the plain hint; 2 puts a
     * 150dp title showing hint on the left and prefixes the hint text; any other value shows
     * neither.
     */
    public void addEditText(String key, String hint, int inputLevel, boolean isSingle, String str,
                            boolean editAble, boolean onlyInt) {
        EditText editText = new EditText(this);
        editText.setMinimumWidth(toPixels(R.dimen.dp200));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(ContextUtils2.getColor(R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(toPixels(R.dimen.dp10), 0, toPixels(R.dimen.dp10), 0);
        layout.setLayoutParams(params);
        layout.setPadding(toPixels(R.dimen.dp10), toPixels(R.dimen.dp5), toPixels(R.dimen.dp10), toPixels(R.dimen.dp5));
        if (inputLevel == 1) {//数值靠左
            editText.setHint(hint);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, toPixels(R.dimen.dp20), 0, toPixels(R.dimen.dp20));
        } else if (inputLevel == 2) {//数值靠右
            editText.setHint("请输入" + hint);
            TextView title = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    toPixels(R.dimen.dp150),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            title.setLayoutParams(layoutParams);
            title.setText(hint);
            title.setTextSize(14);
            title.setTextColor(ContextUtils2.getColor(R.color.black));
            title.setPadding(0, 0, 0, toPixels(R.dimen.dp10));
            layout.addView(title);
            LinearLayout.LayoutParams layoutParamsEt = new LinearLayout.LayoutParams(
                    toPixels(R.dimen.dp200),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsEt.setMargins(0, 0, 0, 0);
        }
        // Single-line mode gives one horizontally scrolling line with a Done action on the
        // keyboard; otherwise the field is five lines tall.
        if (isSingle) {//是否单行
            editText.setMaxLines(1);
            editText.setSingleLine();
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setHorizontallyScrolling(true);
        } else {
            editText.setLines(5);
        }
        if (!StringUtils.isEmpty(str)) {
            editText.setText(str);
        }
        editText.setTextSize(14);
        editText.setBackground(null);
        LinearLayout.LayoutParams layoutParamsEt = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsEt.setMargins(0, 0, 0, 0);
        editText.setLayoutParams(layoutParamsEt);
        editText.setEnabled(editAble);
        // Limits the keyboard to signed decimal numbers and caps the text at 5 characters, sign
        // and point included, so "-12.5" fits and longer input is cut; setFilters replaces any
        // filters set earlier.
        if (onlyInt) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
        layout.addView(editText);
        container.addView(layout);
        EditTextItem item = new EditTextItem();
        item.type = "editText";
        item.key = key;
        // The starting text is copied here because setText ran before the watcher was added and so
        // was not reported to it; with empty str the value is left unset.
        if (!StringUtils.isEmpty(str)) {
            item.value = str;
        }
        items.add(item);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Adds a three-column grid list for adapter. The decoration puts 10dp between columns and
     * between rows but nothing at the outer sides or above the first row, since includeEdge is
     * false. The recorded item has no key and gives getValues nothing.
     */
    public void addRecyclerView(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(toPixels(R.dimen.dp15),
                toPixels(R.dimen.dp15),
                toPixels(R.dimen.dp15),
                toPixels(R.dimen.dp20));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10), false));
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        FormItem item = new RecyclerViewItem();
        item.type = "recyclerView";
        items.add(item);
    }


    /**
     * Same as addRecyclerView but laid out by FullyGridLayoutManager with three spans, vertical
     * and not reversed, with no spacing decoration and no top margin.
     */
    public void addFullyGridRecyclerView(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(toPixels(R.dimen.dp15), 0, toPixels(R.dimen.dp15), toPixels(R.dimen.dp20));
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        FormItem item = new RecyclerViewItem();
        item.type = "recyclerView";
        items.add(item);
    }

    /**
     * Adds a full-width black label showing hint, with textSize in sp; key is recorded, but
     * getValues reads nothing from textView items.
     */
    public void addTextView(String key, String hint, int textSize) {
        TextView textView = new TextView(this);
        textView.setTextSize(textSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(toPixels(R.dimen.dp15),
                0,
                toPixels(R.dimen.dp15),
                toPixels(R.dimen.dp20));
        textView.setLayoutParams(layoutParams);
        textView.setText(hint);
        textView.setTextColor(ContextUtils2.getColor(R.color.black));
        container.addView(textView);
        FormItem item = new TextViewItem();
        item.type = "textView";
        item.key = key;
        items.add(item);
    }

    /**
     * Adds a label above a shadowed vertical RadioGroup with one button per option. values names
     * the option to pre-select by exact text. The buttons get no ids here; RadioGroup generates
     * them as they are added, and the change listener relies on those ids.
     */
    public void addRadioGroup(String key, String label, List<String> options, String values, boolean editAble) {
        TextView textView = new TextView(this);
        textView.setText(label);
        textView.setTextColor(ContextUtils2.getColor(R.color.black));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(toPixels(R.dimen.dp10), 0, toPixels(R.dimen.dp10), 0);
        textView.setLayoutParams(params);
        textView.setPadding(toPixels(R.dimen.dp10), toPixels(R.dimen.dp10), toPixels(R.dimen.dp10), toPixels(R.dimen.dp10));
        RadioGroup group = new RadioGroup(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(toPixels(R.dimen.dp10), 0, toPixels(R.dimen.dp10), toPixels(R.dimen.dp10));
        group.setOrientation(LinearLayout.VERTICAL);
        group.setLayoutParams(linearParams);
        group.setBackground(ContextUtils2.appContext.getResources().getDrawable(R.drawable.layer_shadow_bg, null));
        for (String s : options) {
            RadioButton round = new RadioButton(this);
            round.setText(s);
            round.setEnabled(editAble);
            group.addView(round);
            // This runs before the listener is attached at the end, so the starting choice goes
            // into item.value directly below rather than through the listener.
            if (s.equals(values)) {
                round.setChecked(true);
            }
        }
        container.addView(textView);
        container.addView(group);
        RadioGroupItem item = new RadioGroupItem();
        item.type = "radioGroup";
        item.key = key;
        // item.value takes values as given, even when it matches no option.
        if (values != null) {
            item.value = values;
        }
        items.add(item);
        group.setOnCheckedChangeListener(new RadioGroupChangeListener(group, item));
    }


    /**
     * Adds a vertical list for adapter with dividers and the default item animator;
     * setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter's content
     * changes.
     */
    public void addAdapterRecyclerView(BaseRecyclerAdapter adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(
                toPixels(R.dimen.dp20),
                0,
                toPixels(R.dimen.dp20),
                0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        FormItem item = new RecyclerViewItem();
        item.type = "recyclerView";
        items.add(item);
    }


    /**
     * Adds a 48dp full-width button labelled hint; its clicks go to a ClickDispatcher wrapping
     * callback. When editAble is false the button is disabled and grey instead of accent-coloured.
     * The recorded item carries no data for getValues.
     */
    public void addSubmitButton(String hint, ConsultationHolder callback, boolean editAble) {
        Button button = new Button(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                toPixels(R.dimen.dp48));
        layoutParams.setMargins(
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp20));
        button.setLayoutParams(layoutParams);
        button.setTextColor(ContextUtils2.getColor(R.color.white));
        button.setTextSize(17);
        button.setText(hint);
        button.setEnabled(editAble);
        int backgroundColor = editAble ? ContextUtils2.getColor(R.color.colorAccent) :
                ContextUtils2.getColor(R.color.grey);
        button.setBackgroundColor(backgroundColor);
        button.setOnClickListener(new ClickDispatcher(callback));
        container.addView(button);
        FormItem item = new SubmitButtonItem();
        item.type = "submitButton";
        items.add(item);
    }

    /**
     * topMargin and bottomMargin go straight to setMargins, so they are raw pixels, not dp, unlike
     * the margins the other methods convert through toPixels; textSize is in sp and no key is
     * recorded.
     */
    public void addSpacedTextView(String text, int textSize, int topMargin, int bottomMargin) {
        TextView desc = new TextView(this);
        desc.setTextSize(textSize);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, topMargin, 0, bottomMargin);
        desc.setLayoutParams(params);
        desc.setText(text);
        container.addView(desc);
        FormItem item = new TextViewItem();
        item.type = "textView";
        items.add(item);
    }

    /**
     * Adds a title strip: a 4dp by 24dp accent-coloured bar on the left, followed by str in bold
     * accent-coloured text.
     */
    public void addTitleBar(String key, String str, int textSize) {
        TextView title = new TextView(this);
        title.setTextSize(textSize);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(ContextUtils2.getColor(R.color.titleText));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp7),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp7));
        layout.setLayoutParams(layoutParams);
        layout.setPadding(
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10),
                toPixels(R.dimen.dp10));
        View v = new View(this);
        LinearLayout.LayoutParams layoutParamsV = new LinearLayout.LayoutParams(
                toPixels(R.dimen.dp4),
                toPixels(R.dimen.dp24));
        layoutParamsV.setMargins(0, 0, 0, 0);
        v.setBackgroundColor(ContextUtils2.getColor(R.color.colorAccent));
        v.setLayoutParams(layoutParamsV);
        layout.addView(v);
        LinearLayout.LayoutParams layoutParamsT = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsT.setMargins(toPixels(R.dimen.dp5), 0, 0, 0);
        title.setLayoutParams(layoutParamsT);
        title.setText(str);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextColor(ContextUtils2.getColor(R.color.colorAccent));
        layout.addView(title);
        container.addView(layout);
        FormItem item = new TextViewItem();
        item.type = "textView";
        item.key = key;
        items.add(item);
    }

    /**
     * Collects the answers, keyed by each item's key, by walking items in insertion order. A check
     * box group adds an entry only if at least one option is checked, joined by option2id. Edit
     * texts and radio groups add one when StringUtils.isEmpty does not report their value empty.
     * Other types fall through the switch. Items sharing a key overwrite each other, and the later
     * one wins.
     */
    public Map<String, String> getValues() {
        Map<String, String> map = new HashMap<>();
        for (FormItem item : items) {
            switch (item.type) {
                case "checkboxGroup":
                    CheckBoxGroupItem p = (CheckBoxGroupItem) item;
                    boolean hasOption = false;
                    for (CheckBoxOption o : p.options) {
                        if (o.checked) {
                            hasOption = true;
                            break;
                        }
                    }
                    if (hasOption) {
                        map.put(p.key, option2id(p.options));
                    }
                    break;
                case "editText":
                    EditTextItem e = (EditTextItem) item;
                    if (!StringUtils.isEmpty(e.value)) {
                        map.put(e.key, e.value);
                    }
                    break;
                case "radioGroup":
                    RadioGroupItem q = (RadioGroupItem) item;
                    if (!StringUtils.isEmpty(q.value)) {
                        map.put(q.key, q.value);
                    }
                    break;
            }
        }
        return map;
    }

    /**
     * Joins the labels of checked options with ";" in list order, the separator addCheckBoxGroup
     * splits values on, so A, B, C with A and C checked gives "A;C", which can be passed back as
     * values.
     */
    private String option2id(List<CheckBoxOption> options) {
        List<String> options2text = new ArrayList<>();
        for (CheckBoxOption option : options) {
            if (option.checked) {
                options2text.add(option.label);
            }
        }
        return TextUtils.join(";", options2text);
    }
}
