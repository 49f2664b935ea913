/*
 * Handles clicks on the tag-selection screen. Kind 0 turns the label positions the user picked
 * into tag id strings and submits the first three through the activity's TagPresenter; any other
 * kind closes the screen. All state lives in fields of the passed activity: labelsView supplies
 * the selected positions, tagIds maps a position to an id, and extraNames and placeholders carry
 * the strings into tagNameOne to tagNameThree before submitTag is called.
 */
package app.ui.click;

import android.view.View;

import app.presenter.TagPresenter;
import toast.ToastUtils;

import com.lanrafen.gwo.bean.RegTagBean;
import com.lanrafen.gwo.ui.reglogin.AttentionTabActivity;

import java.util.List;

public final class AttentionTabClickListener implements View.OnClickListener {
    public final int kind;
    public final AttentionTabActivity activity;

    public AttentionTabClickListener(AttentionTabActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override final public void onClick(View v) {
        switch (kind) {
            case 0:
                 {
                     // 提交选中的标签
                    operateSelectFour();
                    break;
                }
            default:
                 {
                     // 关闭页面
                    activity.finish();
                    break;
                }
        }

    }


    /**
     * 提交选中的标签
     */
    private void operateSelectFour() {

        // 得到用户当前所选的标签位置 多选
        final List<Integer> selectFour = activity.labelsView.getSelectLabels();
        activity.selectedTagIds = selectFour;

        if (selectFour.size() <= 0) {
            ToastUtils.show("请选择要关注的疾病！");
        } else {

            new RegTagBean();
            // Example with extraNames empty, tagIds [11, 12, 13, 14] and selected positions [0,
            // 3]: extraNames receives "11" and "14".
            for (Integer i : selectFour) {

                // 将选中位置对应的id转为字符串保存
                activity.extraNames.add(String.valueOf(activity.tagIds.get(i.intValue())));
            }
            // 打印所有的数组元素内容
            System.out.println(activity.extraNames +  "selectFour");
            System.out.println(activity.extraNames.size()  +  "selectFour.size()");

            // Each extraNames entry overwrites the same index in placeholders, so placeholders
            // must already be at least that long. Slots past the copied ones keep their earlier
            // values, and with two choices tagNameThree gets whatever slot 2 held.
            for (int i = 0; i < activity.extraNames.size(); i++) {
                System.out.println("i" + i);
                activity.placeholders.set(i, activity.extraNames.get(i));
            }

            activity.tagNameOne = activity.placeholders.get(0);
            activity.tagNameTwo = activity.placeholders.get(1);
            activity.tagNameThree = activity.placeholders.get(2);
            System.out.println(activity.placeholders + "看到我了吗");
            System.out.println(activity.tagNameOne + activity.tagNameTwo + activity.tagNameThree + "我是最后的结果");

            ((TagPresenter) activity.presenter).submitTag(activity.userId, activity.tagNameOne, activity.tagNameTwo, activity.tagNameThree);

        }
    }


}
