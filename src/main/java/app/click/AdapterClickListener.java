/*
 * Routes taps on list rows from thirty different adapters through one click listener class. Each
 * constructor pairs one adapter type with its row item type and records a fixed numeric kind, the
 * adapter, the row position and the item. On a tap, onClick switches on that kind and casts the
 * adapter and item back to the types that constructor accepted. It then reads the adapter's
 * listener field and does one of three things: hands (position, item) to that listener, casts the
 * listener to a known implementation and starts an activity from its host, or calls the host's
 * presenter or views directly. Every field is final, so instances share no mutable state, and the
 * cast in each case is only valid because kind and owner are always set together.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.api2.CommentListService;
import app.base.AnimationUtils2;
import app.base.BaseActivity;
import app.base.BaseRecyclerAdapter;
import app.base.MvpFragment;
import app.camera.ActivityRef;
import app.camera.UiEventDispatcher;
import app.handlers.Home2ItemClickListener;
import app.handlers.Home2ItemSelectListener;
import app.handlers.MultiTargetListener;
import lifecycle.LifecycleProvider;
import app.listener.LiveVideoListRefreshListener;
import app.live.PushCountDownTimer;
import app.live.PushJoinCallback;
import app.live.PushMultiActionHandler;
import app.mine.handlers.MineFavoriteAdapterListener;
import app.mine.handlers.MineMultiListener;
import app.presenter.ActionCallback;
import app.presenter.PostListPresenter;
import app.presenter.SessionPresenter;
import io.reactivex.Observable;
import transformer.ObserverWrapper;
import toast.ToastUtils;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.adapter.AreaListAdapter;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.ChatLiveListAdapter;
import com.lanrafen.gwo.adapter.CommentHomeListAdapter;
import com.lanrafen.gwo.adapter.CommentListAdapter;
import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.adapter.DepartmentIconListAdapter;
import com.lanrafen.gwo.adapter.DepartmentListAdapter;
import com.lanrafen.gwo.adapter.DiseaseListAdapter;
import com.lanrafen.gwo.adapter.DoctorChatMessageListAdapter;
import com.lanrafen.gwo.adapter.FindVideoListAdapter;
import com.lanrafen.gwo.adapter.HomeVideoAdapter;
import com.lanrafen.gwo.adapter.InviteAttentionAdapter;
import com.lanrafen.gwo.adapter.KeyValueListAdapter;
import com.lanrafen.gwo.adapter.LiveAttentionListAdapter;
import com.lanrafen.gwo.adapter.MineCollectionListAdapter;
import com.lanrafen.gwo.adapter.MineCommentListAdapter;
import com.lanrafen.gwo.adapter.MineDoctorListAdapter;
import com.lanrafen.gwo.adapter.MineFormListAdapter;
import com.lanrafen.gwo.adapter.MineNewFormListAdapter;
import com.lanrafen.gwo.adapter.MineProgramListAdapter;
import com.lanrafen.gwo.adapter.OrderListAdapter;
import com.lanrafen.gwo.adapter.PatientImprovedListAdapter;
import com.lanrafen.gwo.adapter.PersonalVideoListAdapter;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.adapter.ProgramDrugAdapter;
import com.lanrafen.gwo.adapter.RecommendationListAdapter;
import com.lanrafen.gwo.adapter.RecommendationSelectAdapter;
import com.lanrafen.gwo.adapter.RegisteredListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.AreaBean;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.ConsultationBean;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.DoctorBean;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.KeyValuePair;
import com.lanrafen.gwo.bean.LiveAttentionListBean;
import com.lanrafen.gwo.bean.MineCollectionBean;
import com.lanrafen.gwo.bean.MineFormBean;
import com.lanrafen.gwo.bean.OrderBean;
import com.lanrafen.gwo.bean.PatientCuredBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.bean.RegisteredBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.ui.chat.viewholder.IncomingDoctorViewHolder;
import com.lanrafen.gwo.ui.community.MineCommentFragment;
import com.lanrafen.gwo.ui.community.PostDetailsActivity;
import com.lanrafen.gwo.ui.community.PostDetailsActivity.CommentReplyListener;
import com.lanrafen.gwo.ui.department.DepartmentDetailsActivity;
import com.lanrafen.gwo.ui.department.DepartmentIconListActivity;
import com.lanrafen.gwo.ui.home.DepartmentListActivity;
import com.lanrafen.gwo.ui.home.RegisteredListActivity;
import com.lanrafen.gwo.ui.home.RegisteredTemplateActivity;
import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.lanrafen.gwo.ui.main.Home2Fragment;
import com.lanrafen.gwo.ui.mine.MineCollectionDetailsActivity;
import com.lanrafen.gwo.ui.mine.MineCollectionListActivity;
import com.lanrafen.gwo.ui.mine.OrderDetailsActivity;
import com.lanrafen.gwo.ui.mine.OrderPagerFragment;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A listener keeps the position and item it was built with. If the adapter's data changes after
 * construction, a tap still reports those stored values, not the row's current ones.
 */
final public class AdapterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Each constructor sets a different value in 0..29, and every
     * value except 29 has its own case label. Value 29 comes only from the RegisteredListAdapter
     * constructor and is handled by the default branch.
     */
    public final int kind;
    /**
     * The adapter is held as Object and cast back in onClick. The branch for each kind casts to
     * exactly the adapter type its constructor takes, so a kind paired with another owner would
     * throw ClassCastException.
     */
    public final Object owner;
    /**
     * Many branches pass this position on to the adapter's listener. Kinds 8 and 12 use it
     * themselves: kind 8 to select a department and kind 12 as an intent extra.
     */
    public final int position;
    /**
     * Usually a data bean. Kind 1 stores a String image, and kind 5 stores a View instead of a
     * bean.
     */
    public final Object item;

    /**
     * Kind 29 has no case label and reaches the default branch. A new adapter needs a new
     * constructor with an unused kind and a matching case; otherwise it also falls into default
     * and fails the RegisteredListAdapter cast.
     */
    public AdapterClickListener(RegisteredListAdapter adapter, int position, RegisteredBean bean) {
        this.kind = 29;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(DepartmentHomeListAdapter adapter, int position, DepartmentBean departmentBean) {
        this.kind = 6;
        this.owner = adapter;
        this.position = position;
        this.item = departmentBean;
    }

    public AdapterClickListener(HomeVideoAdapter adapter, int position, VideoBean bean) {
        this.kind = 12;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(RecommendationListAdapter adapter, int position, RecommendationBean recommendationBean) {
        this.kind = 27;
        this.owner = adapter;
        this.position = position;
        this.item = recommendationBean;
    }

    public AdapterClickListener(MineCollectionListAdapter adapter, int position, MineCollectionBean mineCollectionBean) {
        this.kind = 16;
        this.owner = adapter;
        this.position = position;
        this.item = mineCollectionBean;
    }

    public AdapterClickListener(PostListAdapter adapter, int position, PostBean item) {
        this.kind = 25;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * The image row item is a plain String, passed to the adapter's listener unchanged.
     */
    public AdapterClickListener(BaseImageAdapter adapter, int position, String bean) {
        this.kind = 1;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(DoctorChatMessageListAdapter adapter, int position, DoctorBean bean) {
        this.kind = 10;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(MineDoctorListAdapter adapter, int position, DoctorBean bean) {
        this.kind = 18;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(KeyValueListAdapter adapter, int position, KeyValuePair keyValuePair) {
        this.kind = 14;
        this.owner = adapter;
        this.position = position;
        this.item = keyValuePair;
    }

    public AdapterClickListener(PersonalVideoListAdapter adapter, int position, ItemListBean itemListBean) {
        this.kind = 24;
        this.owner = adapter;
        this.position = position;
        this.item = itemListBean;
    }

    public AdapterClickListener(CommentHomeListAdapter adapter, int position, PostBean.Comments mineCommentsBean) {
        this.kind = 3;
        this.owner = adapter;
        this.position = position;
        this.item = mineCommentsBean;
    }

    public AdapterClickListener(InviteAttentionAdapter adapter, int position, LiveAttentionListBean liveAttentionListBean) {
        this.kind = 13;
        this.owner = adapter;
        this.position = position;
        this.item = liveAttentionListBean;
    }

    public AdapterClickListener(MineCommentListAdapter adapter, int position, CommentBean mineCommentsBean) {
        this.kind = 17;
        this.owner = adapter;
        this.position = position;
        this.item = mineCommentsBean;
    }

    public AdapterClickListener(AreaListAdapter adapter, int position, AreaBean areaBean) {
        this.kind = 0;
        this.owner = adapter;
        this.position = position;
        this.item = areaBean;
    }

    public AdapterClickListener(MineNewFormListAdapter adapter, int position, MineFormBean mineFormBean) {
        this.kind = 20;
        this.owner = adapter;
        this.position = position;
        this.item = mineFormBean;
    }

    public AdapterClickListener(CommentListAdapter adapter, int position, CommentBean item) {
        this.kind = 4;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    public AdapterClickListener(LiveAttentionListAdapter adapter, int position, LiveAttentionListBean item) {
        this.kind = 15;
        this.owner = adapter;
        this.position = position;
        this.item = item;
    }

    public AdapterClickListener(ProgramDrugAdapter adapter, int position, ConsultationBean.DocpresDetails docpresBean) {
        this.kind = 26;
        this.owner = adapter;
        this.position = position;
        this.item = docpresBean;
    }

    public AdapterClickListener(FindVideoListAdapter adapter, int position, ItemListBean bean) {
        this.kind = 11;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(OrderListAdapter adapter, int position, OrderBean orderBean) {
        this.kind = 22;
        this.owner = adapter;
        this.position = position;
        this.item = orderBean;
    }

    public AdapterClickListener(MineProgramListAdapter adapter, int position, MineFormBean mineFormBean) {
        this.kind = 21;
        this.owner = adapter;
        this.position = position;
        this.item = mineFormBean;
    }

    public AdapterClickListener(ChatLiveListAdapter adapter, int position, ChatLive bean) {
        this.kind = 2;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(DepartmentListAdapter adapter, int position, DepartmentBean bean) {
        this.kind = 8;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(PatientImprovedListAdapter adapter, int position, PatientCuredBean patientCuredBean) {
        this.kind = 23;
        this.owner = adapter;
        this.position = position;
        this.item = patientCuredBean;
    }

    public AdapterClickListener(DepartmentIconListAdapter adapter, int position, DepartmentBean departmentBean) {
        this.kind = 7;
        this.owner = adapter;
        this.position = position;
        this.item = departmentBean;
    }

    public AdapterClickListener(RecommendationSelectAdapter adapter, int position, RecommendationBean recommendationBean) {
        this.kind = 28;
        this.owner = adapter;
        this.position = position;
        this.item = recommendationBean;
    }

    public AdapterClickListener(DiseaseListAdapter adapter, int position, DiseaseBean bean) {
        this.kind = 9;
        this.owner = adapter;
        this.position = position;
        this.item = bean;
    }

    public AdapterClickListener(MineFormListAdapter adapter, int position, MineFormBean mineFormBean) {
        this.kind = 19;
        this.owner = adapter;
        this.position = position;
        this.item = mineFormBean;
    }

    /**
     * The item here is the clicked View rather than a bean. Kind 5 forwards it to the pager
     * adapter's listener together with the position.
     */
    public AdapterClickListener(TikTokPagerAdapter adapter, int position, View view) {
        this.kind = 5;
        this.owner = adapter;
        this.position = position;
        this.item = view;
    }

    @Override
    public void onClick(View view) {
        // Only the branches without a listener of their own fall through to the final check.
        BaseRecyclerAdapter baseAdapter;
        // The case bodies mostly return on their own. Only the two branches that end in break
        // reach the statement after the switch.
        switch (kind) {
            case 0: {
                AreaListAdapter adapter = (AreaListAdapter) owner;
                AreaBean bean = (AreaBean) item;
                // The adapter's listener may be unset. In that case a tap does nothing, and the
                // same null guard is repeated in every branch below.
                AreaListAdapter.OnAreaClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onAreaClick(position, bean);
                }
                return;
            }
            case 1: {
                BaseImageAdapter adapter = (BaseImageAdapter) owner;
                String image = (String) item;
                BaseImageAdapter.OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    listener.onItemClick3(position, image);
                }
                return;
            }
            case 2: {
                ChatLiveListAdapter adapter = (ChatLiveListAdapter) owner;
                ChatLive bean = (ChatLive) item;
                ChatLiveListAdapter.OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // The listener is assumed to be a LiveVideoListRefreshListener. A
                    // ChatLiveListAdapter given any other listener implementation throws
                    // ClassCastException here.
                    BaseActivity host = ((LiveVideoListRefreshListener) listener).activity;
                    Objects.requireNonNull(host);
                    App app = App.instance;
                    Activity activity = host.getActivity();
                    // Throws NullPointerException if App.instance has not been set yet, before any
                    // intent is built.
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, AgoraLivePullActivity.class);
                    Bundle bundle = new Bundle();
                    // The ChatLive bean travels as a Parcelable under "bean", so the pull activity
                    // receives the clicked stream's data in its extras.
                    bundle.putParcelable("bean", bean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                return;
            }
            case 3: {
                CommentHomeListAdapter adapter = (CommentHomeListAdapter) owner;
                PostBean.Comments comment = (PostBean.Comments) item;
                CommentHomeListAdapter.OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // The post id comes from the dispatcher's target, not from the clicked
                    // comment. Every comment in one list therefore opens the same post's details.
                    PostBean post = (PostBean) ((UiEventDispatcher) listener).target;
                    App.instance.startPostDetails(ReflectionUtils.getActivity(), post.getId());
                }
                return;
            }
            case 4: {
                CommentListAdapter adapter = (CommentListAdapter) owner;
                CommentBean comment = (CommentBean) item;
                CommentListAdapter.OnItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    PostDetailsActivity activity = ((CommentReplyListener) listener).activity;
                    // The reply target is stored before the hint is built, and the hint reads it
                    // back from `replyTarget`.
                    activity.replyTarget = comment.getAuthorName();
                    // Stores the id of the comment being answered alongside its author name. A
                    // reply sent afterwards can use both fields of the activity.
                    activity.replyId = comment.getId();
                    String replyName = activity.replyTarget;
                    // Focus is taken before the keyboard is requested, so showSoftInput is asked
                    // for the view that now holds focus. The service name "input_method" and flag
                    // 1 are the platform's input-method service and its implicit-show flag.
                    activity.postTextContent.requestFocus();
                    ((InputMethodManager) activity.getSystemService("input_method"))
                            .showSoftInput(activity.postTextContent, 1);
                    // The hint is a fixed prefix followed by the author name. For example, a
                    // comment by "Lee" shows that prefix plus "Lee" in the empty text box.
                    activity.postTextContent.setHint("\u56de\u590d\uff1a" + replyName);
                }
                return;
            }
            case 5: {
                TikTokPagerAdapter adapter = (TikTokPagerAdapter) owner;
                View clickedView = (View) item;
                TikTokPagerAdapter.OnItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(position, clickedView);
                }
                return;
            }
            case 6: {
                DepartmentHomeListAdapter adapter = (DepartmentHomeListAdapter) owner;
                DepartmentBean bean = (DepartmentBean) item;
                DepartmentHomeListAdapter.ItemClickListener listener = adapter.itemListener;
                if (listener != null) {
                    // The DepartmentHomeListAdapter listener must be a Home2ItemClickListener. Its
                    // fragment supplies the activity that starts the details screen.
                    Fragment fragment = ((Home2ItemClickListener) listener).fragment;
                    Objects.requireNonNull(fragment);
                    App app = App.instance;
                    // Fragment.getActivity() is read at tap time. The intent is built from
                    // whatever activity the fragment is attached to then.
                    Activity activity = fragment.getActivity();
                    int id = bean.getId();
                    String name = bean.getName();
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, DepartmentDetailsActivity.class);
                    // Department id and name go out under the keys "idInt" and "name". Kind 7 uses
                    // the same keys, so both lists open DepartmentDetailsActivity with identical
                    // extras.
                    intent.putExtra("idInt", id);
                    intent.putExtra("name", name);
                    activity.startActivity(intent);
                }
                return;
            }
            case 7: {
                DepartmentIconListAdapter adapter = (DepartmentIconListAdapter) owner;
                DepartmentBean bean = (DepartmentBean) item;
                DepartmentIconListAdapter.DepartmentIconClickListener listener = adapter.clickListener;
                if (listener != null) {
                    // The listener's target is cast straight to DepartmentIconListActivity. Any
                    // other target type fails this cast before a null check can happen.
                    BaseActivity host = (DepartmentIconListActivity) ((ActivityRef) listener).target;
                    Objects.requireNonNull(host);
                    App app = App.instance;
                    Activity activity = host.getActivity();
                    int id = bean.getId();
                    String name = bean.getName();
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, DepartmentDetailsActivity.class);
                    intent.putExtra("idInt", id);
                    intent.putExtra("name", name);
                    activity.startActivity(intent);
                }
                return;
            }
            case 8: {
                DepartmentListAdapter adapter = (DepartmentListAdapter) owner;
                DepartmentBean bean = (DepartmentBean) item;
                DepartmentListAdapter.DepartmentClickListener listener = adapter.clickListener;
                if (listener != null) {
                    DepartmentListActivity activity = (DepartmentListActivity) ((UiEventDispatcher) listener).target;
                    // The row is selected before posts are requested, and the request uses the
                    // department id rather than the row index. For example, tapping row 2 whose
                    // bean id is 15 selects index 2 and loads posts of type 15.
                    activity.selectDepartment(position);
                    ((PostListPresenter) activity.presenter).loadPostsByType(bean.getId());
                }
                return;
            }
            case 9: {
                DiseaseListAdapter adapter = (DiseaseListAdapter) owner;
                DiseaseBean bean = (DiseaseBean) item;
                DiseaseListAdapter.DiseaseClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                return;
            }
            case 10: {
                DoctorChatMessageListAdapter adapter = (DoctorChatMessageListAdapter) owner;
                DoctorBean bean = (DoctorBean) item;
                DoctorChatMessageListAdapter.DoctorChatClickListener listener = adapter.clickListener;
                if (listener != null) {
                    ((IncomingDoctorViewHolder) ((ActivityRef) listener).target).onDoctorClicked(position, bean);
                }
                return;
            }
            case 11: {
                FindVideoListAdapter adapter = (FindVideoListAdapter) owner;
                ItemListBean bean = (ItemListBean) item;
                FindVideoListAdapter.OnVideoItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                return;
            }
            case 12: {
                HomeVideoAdapter adapter = (HomeVideoAdapter) owner;
                VideoBean bean = (VideoBean) item;
                HomeVideoAdapter.OnVideoClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    Home2Fragment fragment = ((Home2ItemSelectListener) listener).fragment;
                    Objects.requireNonNull(fragment);
                    App app = App.instance;
                    Activity activity = fragment.getActivity();
                    // The fragment's whole videoList is sent, not only the tapped video. Together
                    // with "position", VideoSwipeDetailsActivity receives the full list and the
                    // index to start from.
                    ArrayList<VideoBean> videoList = fragment.videoList;
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, VideoSwipeDetailsActivity.class);
                    intent.putExtra("position", position);
                    // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so
                    // videoList must stay an ArrayList of a Parcelable type.
                    intent.putParcelableArrayListExtra("list", videoList);
                    activity.startActivity(intent);
                }
                return;
            }
            case 13: {
                InviteAttentionAdapter adapter = (InviteAttentionAdapter) owner;
                LiveAttentionListBean bean = (LiveAttentionListBean) item;
                InviteAttentionAdapter.OnAttentionClickListener listener = adapter.itemClickListener;
                // An invite goes out only when none is pending (`isMuted`) and no link is
                // active (`isPublishing`). The pending check comes first, so a second tap is refused
                // even during a link.
                if (listener != null) {
                    AgoraLivePushActivity activity = ((PushJoinCallback) listener).activity;
                    String message;
                    // An invite is refused while the flag is true. The flag is set just below,
                    // before the network call, so a quick second tap is refused even if the first
                    // call has not finished.
                    if (!activity.isMuted) {
                        if (!activity.isPublishing) {
                            ToastUtils.show("\u8fde\u7ebf\u9080\u8bf7\u5df2\u53d1\u9001");
                            // hideControls runs on all three paths (sent, busy and already
                            // invited) before the toast for that path.
                            activity.hideControls();
                            activity.isMuted = true;
                            // Remembers which user was invited, so later code in the activity can
                            // match that user.
                            activity.invitedUserId = bean.getUserID();
                            // The sender is described by the activity's own user id, nickname,
                            // group id and avatar URL. The numeric group id is turned into a
                            // String, e.g. 8 becomes "8".
                            GroupUserBean user = new GroupUserBean(activity.userId, activity.nickname,
                                    String.valueOf(activity.groupId), activity.avatarUrl);
                            String userID = bean.getUserID();
                            String groupName = activity.channelName;
                            // Arguments go in the order sender, invited user id, channel name,
                            // under the hub method name "InviteJoin".
                            activity.chatHub.invoke("InviteJoin", user, userID, groupName);
                            (activity.helper = new PushCountDownTimer(activity, 12000L, 1000L)).start();
                            System.out.println(user + bean.getUserID() + activity.channelName + "\u9080\u8bf7\u53d1\u9001");
                            // Returning here skips the shared toast below, because the success
                            // path already showed its own toast.
                            return;
                        }
                        activity.hideControls();
                        // Reached only when no invite is pending but a link is active. The hub is
                        // not called and the pending flag stays false.
                        message = "\u5f53\u524d\u6b63\u5728\u8fde\u7ebf\u4e2d\uff0c\u65e0\u6cd5\u9080\u8bf7\uff01";
                    } else {
                        activity.hideControls();
                        message = "\u8fde\u7ebf\u9080\u8bf7\u5df2\u53d1\u9001\uff0c\u65e0\u6cd5\u591a\u6b21\u9080\u8bf7\uff01";
                    }
                    // Shows whichever refusal message the two branches above chose.
                    ToastUtils.show(message);
                }
                return;
            }
            case 14: {
                baseAdapter = (KeyValueListAdapter) owner;
                KeyValuePair pair = (KeyValuePair) item;
                break;
            }
            case 15: {
                LiveAttentionListAdapter adapter = (LiveAttentionListAdapter) owner;
                LiveAttentionListBean bean = (LiveAttentionListBean) item;
                LiveAttentionListAdapter.LiveAttentionClickListener listener = adapter.clickListener;
                if (listener != null) {
                    AgoraLivePushActivity activity = ((PushMultiActionHandler) listener).activity;
                    // 8 is View.GONE and 0 is View.VISIBLE. The panel is shown only when it is
                    // fully gone; if it is VISIBLE or INVISIBLE, the tap changes nothing.
                    if (activity.chooseRelativeLayout.getVisibility() == 8) {
                        if (activity.nightTextView.getVisibility() == 8) {
                            activity.nightTextView.setVisibility(0);
                            // Fades the text in from alpha 0 to 1, and only when it was gone, so
                            // an already visible label is not faded again.
                            AnimationUtils2.animate(activity.nightTextView, "alpha", 0.0F, 1.0F);
                        }
                        if (activity.chooseRelativeLayout.getVisibility() == 8) {
                            activity.chooseRelativeLayout.setVisibility(0);
                            // Slides the panel up from one screen height below its place to
                            // translationY 0. For example, on a 2000 px tall screen it starts at
                            // 2000 and ends at 0.
                            AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY",
                                    ScreenUtils.getScreenHeight(), 0.0F);
                        }
                    }
                }
                return;
            }
            case 16: {
                MineCollectionListAdapter adapter = (MineCollectionListAdapter) owner;
                MineCollectionBean bean = (MineCollectionBean) item;
                MineCollectionListAdapter.MineCollectionClickListener listener = adapter.clickListener;
                if (listener != null) {
                    // This listener exposes its host through the field named listener rather than
                    // target, and it is cast to MineCollectionListActivity.
                    BaseActivity host = (MineCollectionListActivity) ((MultiTargetListener) listener).listener;
                    Objects.requireNonNull(host);
                    App app = App.instance;
                    Activity activity = host.getActivity();
                    String collectNo = bean.getCollectNo();
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, MineCollectionDetailsActivity.class);
                    // The collection is identified by its collectNo string under the key "id", not
                    // by a numeric id.
                    intent.putExtra("id", collectNo);
                    activity.startActivity(intent);
                }
                return;
            }
            case 17: {
                MineCommentListAdapter adapter = (MineCommentListAdapter) owner;
                CommentBean comment = (CommentBean) item;
                MineCommentListAdapter.MineCommentClickListener listener = adapter.clickListener;
                if (listener != null) {
                    MvpFragment fragment = (MineCommentFragment) ((UiEventDispatcher) listener).target;
                    Objects.requireNonNull(fragment);
                    int postId = comment.getPostId();
                    int id = comment.getId();
                    // Sends a request only when both ids are non-zero. For example, a comment with
                    // id 42 but postId 0 makes the tap a no-op.
                    if (id != 0 && postId != 0) {
                        SessionPresenter presenter = (SessionPresenter) fragment.presenter;
                        String commentIdText = String.valueOf(id);
                        String postIdText = String.valueOf(postId);
                        // Both ids are sent as decimal strings, comment id first and post id
                        // second, e.g. "42" and "7".
                        Observable request = ((CommentListService) presenter.getService())
                                .submitComment(commentIdText, postIdText);
                        LifecycleProvider lifecycle = presenter.getLifecycleProvider();
                        // The request is composed with an ObserverWrapper built from the
                        // presenter's lifecycle provider, then subscribed with an ActionCallback
                        // that gets the presenter and its view.
                        request.compose(new ObserverWrapper(lifecycle))
                                .subscribe(new ActionCallback(presenter, presenter.getView()));
                    }
                }
                return;
            }
            case 18: {
                MineDoctorListAdapter adapter = (MineDoctorListAdapter) owner;
                DoctorBean bean = (DoctorBean) item;
                MineDoctorListAdapter.DoctorListener listener = adapter.doctorListener;
                if (listener != null) {
                    BaseActivity host = ((MineFavoriteAdapterListener) listener).activity;
                    Objects.requireNonNull(host);
                    // Opens the doctor's details through the App helper, using the doctor bean's
                    // id and the host's activity.
                    App.instance.startDoctorDetails(host.getActivity(), bean.getId());
                }
                return;
            }
            case 19: {
                MineFormListAdapter adapter = (MineFormListAdapter) owner;
                MineFormBean bean = (MineFormBean) item;
                MineFormListAdapter.FormItemClickListener listener = adapter.formListener;
                if (listener != null) {
                    listener.onItemClick2(position, bean);
                }
                return;
            }
            case 20: {
                MineNewFormListAdapter adapter = (MineNewFormListAdapter) owner;
                MineFormBean bean = (MineFormBean) item;
                MineNewFormListAdapter.FormItemClickListener listener = adapter.formClickListener;
                if (listener != null) {
                    listener.onItemClick2(position, bean);
                }
                return;
            }
            case 21: {
                MineProgramListAdapter adapter = (MineProgramListAdapter) owner;
                MineFormBean bean = (MineFormBean) item;
                MineProgramListAdapter.ProgramItemClickListener listener = adapter.programListener;
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                return;
            }
            case 22: {
                OrderListAdapter adapter = (OrderListAdapter) owner;
                OrderBean bean = (OrderBean) item;
                OrderListAdapter.OnOrderClickListener listener = adapter.clickListener;
                if (listener != null) {
                    // The listener's target is cast to OrderPagerFragment, and the intent is
                    // started from the activity that fragment is attached to.
                    Fragment fragment = (OrderPagerFragment) ((MineMultiListener) listener).target;
                    Objects.requireNonNull(fragment);
                    App app = App.instance;
                    Activity activity = fragment.getActivity();
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, OrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole OrderBean goes as a Parcelable under "bean", the same key that
                    // kind 2 uses for its live bean.
                    bundle.putParcelable("bean", bean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                return;
            }
            case 23: {
                PatientImprovedListAdapter adapter = (PatientImprovedListAdapter) owner;
                PatientCuredBean bean = (PatientCuredBean) item;
                PatientImprovedListAdapter.PatientCuredClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                return;
            }
            case 24: {
                PersonalVideoListAdapter adapter = (PersonalVideoListAdapter) owner;
                ItemListBean bean = (ItemListBean) item;
                PersonalVideoListAdapter.VideoItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
                return;
            }
            case 25: {
                PostListAdapter adapter = (PostListAdapter) owner;
                PostBean bean = (PostBean) item;
                PostListAdapter.OnPostClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onPostClick(position, bean);
                }
                return;
            }
            case 26: {
                baseAdapter = (ProgramDrugAdapter) owner;
                ConsultationBean.DocpresDetails details = (ConsultationBean.DocpresDetails) item;
                break;
            }
            case 27: {
                RecommendationListAdapter adapter = (RecommendationListAdapter) owner;
                RecommendationBean bean = (RecommendationBean) item;
                RecommendationListAdapter.OnRecommendationClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onRecommendationClick(position, bean);
                }
                return;
            }
            case 28: {
                RecommendationSelectAdapter adapter = (RecommendationSelectAdapter) owner;
                RecommendationBean bean = (RecommendationBean) item;
                RecommendationSelectAdapter.OnRecommendationSelectListener listener = adapter.clickListener;
                if (listener != null) {
                    // The select adapter's listener is cast to Home2ItemSelectListener, the same
                    // type kind 12 uses, and its fragment provides the activity.
                    Fragment fragment = ((Home2ItemSelectListener) listener).fragment;
                    Objects.requireNonNull(fragment);
                    App.instance.startRecommendationDetails(fragment.getActivity(), bean.getId());
                }
                return;
            }
            default: {
                // Reached for kind 29. Any other kind value missing from the labels above would
                // also land here and fail this cast.
                RegisteredListAdapter adapter = (RegisteredListAdapter) owner;
                RegisteredBean bean = (RegisteredBean) item;
                RegisteredListAdapter.RegisteredItemListener listener = adapter.listener;
                if (listener != null) {
                    BaseActivity host = (RegisteredListActivity) ((UiEventDispatcher) listener).target;
                    Objects.requireNonNull(host);
                    App app = App.instance;
                    Activity activity = host.getActivity();
                    String sid = bean.getSid();
                    String sName = bean.getSName();
                    Objects.requireNonNull(app);
                    Intent intent = new Intent(activity, RegisteredTemplateActivity.class);
                    // The extras use the keys "sId" and "sName", with the bean's sid and sName
                    // strings as values, for RegisteredTemplateActivity.
                    intent.putExtra("sId", sid);
                    intent.putExtra("sName", sName);
                    activity.startActivity(intent);
                }
                return;
            }
        }
        Objects.requireNonNull(baseAdapter);
    }
}
