/*
 * Shows the selected album items one per page, each loaded by Glide from its uri into a full-size
 * image. On Back it hands the original-size flag back as the result. The item list comes from a
 * bundle extra; when that bundle or its list is missing, the list stays empty and there are no
 * pages.
 */
package org.dorravio.camcorder.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.Item;

/**
 * Pages through the items of the current album selection (extra "extra_default_bundle", list
 * "state_selection"). Back returns the original-size flag it was given.
 */
public class SelectedPreviewActivity extends AppCompatActivity {

    public ArrayList<Item> items = new ArrayList<>();
    public boolean originalEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = getIntent().getBundleExtra("extra_default_bundle");
        if (state != null && state.getParcelableArrayList("state_selection") != null) {
            // Sets the bundle's class loader to the one that loaded Item, so the Parcelable items
            // can be rebuilt from it.
            state.setClassLoader(Item.class.getClassLoader());
            items = state.getParcelableArrayList("state_selection");
        }
        originalEnabled = getIntent().getBooleanExtra("extra_result_original_enable", false);

        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // ViewPager2 requires each page to fill the pager, so the image matches the page
                // and FIT_CENTER scales the picture inside it.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(items.get(position).uri).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setContentView(pager);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity. It returns the flag
        // unchanged, or false when none was passed in.
        setResult(RESULT_OK, new Intent().putExtra("extra_result_original_enable", originalEnabled));
        super.onBackPressed();
    }
}
