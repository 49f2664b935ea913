/*
 * Static helpers that share no state. They check the current time against a daily window, check
 * and fill a UserBean profile, and format money and ids. They also handle paging, convert media
 * paths to and from prefix-stripped strings, and slide an input panel open or closed together with
 * the soft keyboard. fillDefaultProfile relies on randomString. setKeyboardEnable and
 * setKeyboardUnEnable agree that GONE means the panel is hidden.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.UserBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.util2.ContextUtils2;
import app.util2.StringUtils;

public class AppUtils {

    /**
     * 检查系统日期是否在指定时间范围内
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 是否在时间范围内
     */
    public static boolean isWithinTimeRange(String startTime, String endTime) {
        Date currentDateTime = new Date();

        // 获取系统当前日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat1.format(currentDateTime);

        // 构建指定时间范围的完整日期时间字符串
        String startDateTimeString = currentDate + " " + startTime;
        String endDateTimeString = currentDate + " " + endTime;

        // 将时间范围字符串转换为Date对象
        Date startDateTime = null;
        Date endDateTime = null;

        try {
            startDateTime = dateFormat.parse(startDateTimeString);
            endDateTime = dateFormat.parse(endDateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 检查当前日期时间是否在指定时间范围内
        long toStart = currentDateTime.getTime() - startDateTime.getTime();
        long toEnd = endDateTime.getTime() - currentDateTime.getTime();
        return (toStart > 0 && toEnd > 0);
    }

    /**
     * A field counts as missing when it is empty or the literal text "null". fillDefaultProfile
     * sets no sex, so a bean it fills can still fail here.
     */
    public static boolean hasCompleteProfile(UserBean bean) {
        return !StringUtils.isEmpty(bean.getHeadImg()) && !bean.getHeadImg().equals("null") &&
                !StringUtils.isEmpty(bean.getName()) && !bean.getName().equals("null") &&
                !StringUtils.isEmpty(bean.getAge()) && !bean.getAge().equals("null") &&
                !StringUtils.isEmpty(bean.getSex()) && !bean.getSex().equals("null");
    }


    public static UserBean fillDefaultProfile(UserBean bean) {
        if (StringUtils.isEmpty(bean.getHeadImg()) || bean.getHeadImg().equals("null")) {
            bean.setHeadImg("http://cdn.appserver.example/avatar.jpg");
        }
        if (StringUtils.isEmpty(bean.getName()) || bean.getName().equals("null")) {
            // The default name is "dxhs_" plus 8 random letters and digits, 13 characters in all.
            bean.setName("dxhs_" + randomString(8));
        }
        if (StringUtils.isEmpty(bean.getAge()) || bean.getAge().equals("null")) {
            bean.setAge("18");
        }
        return bean;
    }

    public static String formatMoney(BigDecimal value) {
        // Rounds half-up to two decimals: 1.005 gives "1.01" and 2 gives "2.00".
        return String.valueOf(value.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public static String generateUniqueId() {
        UUID uuid = UUID.randomUUID();

        // 将UUID转换为Long类型
        long uniqueId = uuid.getLeastSignificantBits();

        // 使用字符串形式表示Long类型的唯一ID
        String uniqueIdString = Long.toString(uniqueId);
        return uniqueIdString;
    }

    public static String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // Draws from 62 characters with a fresh Random on each call; a length of zero or less
        // returns an empty string.
        Random random = new Random();

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            char randomChar = chars.charAt(index);
            builder.append(randomChar);
        }
        return builder.toString();
    }

    public static int sexIconRes(String sex) {
        // Any value other than "男", including an empty string, yields the female icon; a null sex
        // throws.
        return sex.equals("男") ? R.drawable.ic_sex_male : R.drawable.ic_sex_female;
    }

    public static int pageCount(int itemCount, int pageSize) {
        // Ceiling division: 21 items at 10 per page give (21 + 9) / 10 = 3 pages, 0 items give 0,
        // and a pageSize of 0 throws ArithmeticException.
        return (itemCount + pageSize - 1) / pageSize;
    }


    public static List<String> extractPaths(List<LocalMedia> mediaList, String prepath) {
        List<String> urlList = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            String path = media.getPath();
            // Removes every occurrence of prepath, not only a leading one. With prepath "/base/",
            // "/base/a.jpg" becomes "a.jpg", which reverses toLocalMedia.
            urlList.add(path.replace(prepath, ""));
        }
        return urlList;
    }

    public static void setFormattedText(TextView textView, int resId, Object... args) {
        // args must supply every placeholder in the resource string, or String.format throws.
        String formattedText = String.format(ContextUtils2.getString2(resId), args);
        textView.setText(formattedText);
    }

    public static List<LocalMedia> toLocalMedia(List<String> imgUrls, String prepath) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (String url : imgUrls) {
            LocalMedia media = new LocalMedia();
            // prepath is joined with no separator, so it must carry its own trailing slash if one
            // is needed.
            media.setPath(prepath + url);
            localMediaList.add(media);
        }
        return localMediaList;
    }
    /**
     * Opens the comment panel: slides it up from one screen height if it is hidden, then focuses
     * the input and shows the soft keyboard.
     */
    public static void setKeyboardEnable(View panel, EditText input, Activity activity) {
        if (panel.getVisibility() == View.GONE) {
            panel.setVisibility(View.VISIBLE);
            app.base.AnimationUtils2.animate(panel, "translationY", app.util2.ScreenUtils.getScreenHeight(), 0.0F);
        }
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(input, 0);
    }

    /**
     * Closes the comment panel: hides the soft keyboard, then slides the panel down by one screen
     * height and sets it GONE when the slide ends.
     */
    public static void setKeyboardUnEnable(View panel, EditText input, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        input.clearFocus();
        if (panel.getVisibility() == View.VISIBLE) {
            // GONE is set only when the slide ends, and that is the state setKeyboardEnable checks
            // before sliding the panel back up.
            app.base.AnimationUtils2.animate(panel, "translationY", () -> panel.setVisibility(View.GONE), 0.0F, app.util2.ScreenUtils.getScreenHeight());
        }
    }

    /**
     * Closes the full description: slides it down by one screen height, sets it GONE when the
     * slide ends, and shows the short description again.
     */
    public static void showPerfectDesTxt(View fullDescription, View shortDescription, Activity activity) {
        if (fullDescription.getVisibility() == View.VISIBLE) {
            app.base.AnimationUtils2.animate(fullDescription, "translationY", () -> fullDescription.setVisibility(View.GONE), 0.0F, app.util2.ScreenUtils.getScreenHeight());
        }
        // Shown at once, without waiting for the full description's slide to finish.
        shortDescription.setVisibility(View.VISIBLE);
    }
}
