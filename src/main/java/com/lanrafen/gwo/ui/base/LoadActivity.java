/*
 * Shows a screen with a fixed multi-paragraph introduction and a seven-second countdown label.
 * initView builds the countdown, and initData starts it and fills both texts. Each tick rewrites
 * the label with the whole seconds left, and when the countdown ends an event is posted through
 * EventPoster. Returning from the screen or destroying it cancels the countdown.
 */
package com.lanrafen.gwo.ui.base;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity;
import app.base.CountDownHelper;

import event.EventPoster;

import app.util2.ContextUtils2;

import org.dorravio.core.widget.JustifyTextView;

import app.click.MultiClickListener;

@SuppressLint("NonConstantResourceId")
public class LoadActivity extends BaseActivity {

  public CountDownHelper timer;
  @BindView
  public JustifyTextView appIntroTextView;
  @BindView
  public RTextView timeRemain;

  @Override
  public void initData() {
    // timer is only created in initView, so initView must have run before this call or start()
    // throws a NullPointerException.
    timer.start();
    String js = "平台是服务于各大互联网医院，负责医生和患者的展示。目前《但行好事》APP正在测试中，还有很多不尽人意的地方，如果您在操作中遇到任何问题，或者您认为哪里还需要改善都可以通过留言的方式告诉我们。我们会竭尽全力为您解决。\n" +
      " 《天下好医生》等栏目初始，本意是把疾病展示出来，让会治病的好医生看到，从而解决更多人的病痛。帮人就是帮己，反观自身谁身上没有三五个小毛病呢。身体有了小毛病没有地方去解决，等到小病拖成大病，更麻烦，到最后找不到好医生，治也治不好，只能默默忍受。如果在疾病还是小问题时就有人帮助解决，我们希望让更多人受益。" +
      "\n 人终究会老，随着年龄的增长每个人都逃脱不了生老病死。家人、朋友都是我们心中的牵挂，当然还有自己。老话说，人无远虑必有近忧，但是我相信，在我们的共同努力下，群策群力解决我们现在乃至未来会出现的健康问题。" +
      "\n本着但行好事，莫问前程的初衷，寻找好医生电视节目应运而生。没想到收到的患者反馈很多，随之而来又出现了新的问题，节目并没有让好医生真正的服务大众，因为缺少一个可以沟通的平台。栏目组曾呼吁能有一个平台供大家寻找好医生，但一直没有这样的平台出现，我们只能制作了《但行好事》APP。" +
      "\n但是，我们并不是专业做这件事的。软件是出来了，也实现了好医生的对接，我们知道会不断的出现新的问题。我们希望《但行好事》APP的出现可以为大家，为我们自己切实可行的解决健康问题。为了这一美好愿望，在此也希望大家可以真正参与进来，以你的角度看待问题，提出疑问。无论何时，您都可以给我们留言或者通过社区发表见解，我们共同来解决出现的问题。" +
      "\n都说这世界本没有路，走的人多了也就有了。希望大家可以携起手来把这条属于我们自己的健康大道，蹚出来！\n";
    appIntroTextView.setText(js);
    // Shows 7 before the first tick so the label matches the 7000 ms total set in initView.
    timeRemain.setText(String.format(ContextUtils2.getString2(R.string.time_remain_format), 7L));
  }

  @Override
  public void initView() {
    App.instance2.setImmersiveStatusBar(getActivity());
    timer = new CountDownHelper(7000L, 1000L) {  //每隔一秒接受timer回调
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 6500 ms left shows 6 and 999 ms left shows 0.
        timeRemain.setText(String.format(ContextUtils2.getString2(R.string.time_remain_format), millisUntilFinished / 1000L));
      }

      @Override
      public void onFinish() {
        // countdown finished: post event code 2001
        EventPoster.getInstance().post(2001);
      }
    };
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_base_load;
  }

  @Override
  public void initListener() {
    timeRemain.setOnClickListener(new MultiClickListener(LoadActivity.this) );
  }

  @Override
  public boolean useEventBus() {
    return false;
  }

  @Override
  public void onReturn(){
    // Stops the countdown before closing the screen.
    timer.cancel();
    finish();
  }

  @Override
  public void onDestroy() {
    // The null check covers destruction before initView has created the timer.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }
}
