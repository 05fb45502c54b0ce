/*
 * Builds the child-account picker inside a ContainerActivity from the parent login passed under
 * "userinfo". The constructor wires the header buttons and then fetches the child list by parent
 * user id. The list adapter is created by whichever arrives first, the fetch response or a child
 * added through QSAddChildAccountFragment, and the other path then adds rows to that same adapter.
 * Tapping a row logs in as that child: it reports a login result to the module listener, returns
 * it to the caller and finishes the activity.
 */
package com.zalneria.qssdk.page.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalneria.android.framework.ToastUtils;
import com.zalneria.android.framework.common.util.ResourceIdUtil;
import com.zalneria.qssdk.constants.QSFunType;
import com.zalneria.qssdk.constants.QsErrorCode;
import com.zalneria.qssdk.http.HttpBackListener;
import com.zalneria.qssdk.http.QsHttpManager;
import com.zalneria.qssdk.http.request.ReqChildList;
import com.zalneria.qssdk.http.response.RespDTO;
import com.zalneria.qssdk.http.response.bean.RespChildAccountBean;
import com.zalneria.qssdk.http.response.bean.RespLoginBean;
import com.zalneria.qssdk.manager.ModuleManager;
import com.zalneria.qssdk.page.activity.ContainerActivity;
import com.zalneria.qssdk.page.view.dialog.QSAddChildAccountFragment;
import com.zalneria.qssdk.page.wrapper.QSContainerViewImp;
import com.zalneria.qssdk.platform.QsPlatformImp;
import com.zalneria.qssdk.platform.bean.QsAccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:子账号选择界面
 *
 */
public class ZalneRiaChildAccountView extends QSContainerViewImp {

    /**
     * Host activity: it is the adapter's context, launches the info screen and receives setResult
     * and finish when a child is picked.
     */
    private ContainerActivity mActivity;

    private ListView qs_child_lv;

    /**
     * Stays null until the first successful fetch or the first added child, so both paths check
     * for null before creating it.
     */
    private ChildAccountBaseAdapter childAccountBaseAdapter;

    /**
     * The parent account: its user id is the pid for fetching and adding children, and its token
     * is reused when logging in as a child.
     */
    private RespLoginBean respLoginBean;
    /**
     * Filled once from the first successful response; it is a copy of the response data, not the
     * response's own list.
     */
    private List<RespChildAccountBean> respChildAccountBeans;

    public ZalneRiaChildAccountView(ContainerActivity activity, Bundle bundle) {

        this.mActivity = activity;

        activity.setContentView(ResourceIdUtil.getLayout("qs_child_choice_view"));

        // The constructor dereferences this below, so the bundle must carry a RespLoginBean under
        // "userinfo".
        respLoginBean = (RespLoginBean) bundle.getSerializable("userinfo");

        this.setTitleLogo(activity.findViewById(ResourceIdUtil.getId("qs_phone_login_logo")));//标题设logo

        //子账号说明
        activity.findViewById(ResourceIdUtil.getId("qs_chlid_iv_info")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the explanation screen without finishing this one, so closing it returns
                // here.
                doChildInfoViewAction();
            }
        });

        qs_child_lv = activity.findViewById(ResourceIdUtil.getId("qs_child_lv"));
        TextView userName = activity.findViewById(ResourceIdUtil.getId("qs_chlid_current_account"));
        userName.setText(respLoginBean.getUsername());

        //添加子账号按钮
        activity.findViewById(ResourceIdUtil.getId("qs_add_child")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入添加子账号界面
                QSAddChildAccountFragment fragment = new QSAddChildAccountFragment();
                // The callback receives the one newly created child.
                fragment.setPid(respLoginBean.getUser_id(), new QSAddChildAccountFragment.ChildAccountCallBackListener() {
                    @Override
                    public void childAccountInfo(RespChildAccountBean respChildAccountBean) {
                        // The child is wrapped in a one-item list. If no adapter exists yet, that
                        // list becomes the adapter's backing list, and a later fetch appends its
                        // accounts after the new child.
                        List<RespChildAccountBean> respChildAccountBeanList = new ArrayList<>();
                        respChildAccountBeanList.add(respChildAccountBean);
                        if (null == childAccountBaseAdapter) {
                            childAccountBaseAdapter = new ChildAccountBaseAdapter(mActivity, respChildAccountBeanList);
                            qs_child_lv.setAdapter(childAccountBaseAdapter);
                        } else {
                            // Inserts at the front, so the newest child takes position 0 and gets
                            // the highlighted background.
                            childAccountBaseAdapter.notifyDatas(respChildAccountBeanList);
                        }
                    }
                });
                fragment.show(activity, fragment, "QSAddChildAccountFragment");
            }
        });

        //切换账号
        activity.findViewById(ResourceIdUtil.getId("qs_iv_switch_account")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                // Relaunches ContainerActivity with FUNCTION_CODE 1 and request code 1200 without
                // a transition animation, then finishes this screen.
                bundle.putInt("FUNCTION_CODE", 1);
                intent.putExtras(bundle);
                intent.setClass(mActivity, ContainerActivity.class);
                activity.startActivityForResult(intent, 1200);
                activity.overridePendingTransition(0, 0);
                activity.finish();
            }
        });
        // 请求子账号列表
        reqChildList();
    }

    /**
     * 请求子账号列表
     */
    private void reqChildList() {
        ReqChildList reqChildList = new ReqChildList();
        // Children are looked up by the parent's user id.
        reqChildList.pid = respLoginBean.getUser_id();
        QsHttpManager.getInstance().sendPost(reqChildList, new HttpBackListener<RespDTO<List<RespChildAccountBean>>>() {
            @Override
            public void onResult(RespDTO<List<RespChildAccountBean>> respChildBean) {
                // Only code 0 fills the list. On a network failure onError shows why, and the
                // list gets no adapter and stays empty.
                if (respChildBean.code == QsErrorCode.QS_SUC_CODE) {
                    if (null == respChildAccountBeans) {
                        respChildAccountBeans = new ArrayList<>();
                        respChildAccountBeans.addAll(respChildBean.getData());
                    }
                    // The adapter is created only once. If it already exists, because a child was
                    // added before this response arrived, the fetched accounts follow that child.
                    if (null == childAccountBaseAdapter) {
                        childAccountBaseAdapter = new ChildAccountBaseAdapter(mActivity, respChildAccountBeans);
                        qs_child_lv.setAdapter(childAccountBaseAdapter);
                    } else {
                        childAccountBaseAdapter.datas.addAll(respChildAccountBeans);
                        childAccountBaseAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(RespDTO respChildBean) {
                // Shows the server's message as a toast; the list is left as it is.
                ToastUtils.showToast(respChildBean.msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 进入子账号信息界面
     */
    private void doChildInfoViewAction() {
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putInt("FUNCTION_CODE", ContainerActivity.FUNCTION_CHILD_INFO);
        intent.putExtras(bundle);
        intent.setClass(mActivity, ContainerActivity.class);
        // Unlike switching accounts, this does not finish the current activity.
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(0,0);
    }
    /**
     * Returning true reports every key event as handled by this view.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Back is reported as handled, so leaving the screen goes through picking a child,
        // switching account or another explicit action.
        return true;
    }

    /**
     * 描述：固定的列表适配器，负责塞item
     */
    private final class ChildAccountBaseAdapter extends BaseAdapter {

        /**
         * The list passed in is used as is, with no copy: the outer class appends to it directly
         * after a fetch, and notifyDatas inserts at its front.
         */
        private List<RespChildAccountBean> datas;
        private Context context;
        private LayoutInflater inflater;

        public ChildAccountBaseAdapter(Context context, List<RespChildAccountBean> list) {
            this.context = context;
            this.datas = list;
            //根据context上下文加载布局
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * 列表第一个之前插入数据进去
         * @param respChildAccountBeans
         */
        public void notifyDatas(List<RespChildAccountBean> respChildAccountBeans) {
            // Prepends the given accounts, then redraws. For example, fetched [A, B] plus an added
            // C gives [C, A, B].
            this.datas.addAll(0, respChildAccountBeans);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.datas.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * 填充数据，状态改变
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row views are inflated once and their child views cached in the tag, so recycled
            // rows skip the findViewById lookups.
            ListItem listItem = null;
            if (convertView == null) {
                convertView = inflater.inflate(ResourceIdUtil.getLayout("qs_child_adapter"), null);
                listItem = new ListItem();
                listItem.username = convertView.findViewById(ResourceIdUtil.getId("qs_chlid_username"));
                listItem.nickname = convertView.findViewById(ResourceIdUtil.getId("qs_chlid_nickname"));
                listItem.qs_rl_item = convertView.findViewById(ResourceIdUtil.getId("qs_rl_item"));
                listItem.qs_adapter_bg = convertView.findViewById(ResourceIdUtil.getId("rl_child_adapter_bg"));
                convertView.setTag(listItem);
            } else {
                listItem = (ListItem) convertView.getTag();
            }

            // The background is set on every bind, because a recycled row may still carry the
            // highlight from its earlier position.
            if (position == 0) {
                // 第一个高亮
                listItem.qs_adapter_bg.setBackgroundResource(ResourceIdUtil.getDrawable("qs_bg_child_adapter_choice"));
            } else {
                listItem.qs_adapter_bg.setBackgroundResource(ResourceIdUtil.getDrawable("qs_bg_child_adapter"));
            }

            final RespChildAccountBean respChildAccountBean = this.datas.get(position);
            listItem.username.setText(respChildAccountBean.getUsername());
            listItem.nickname.setText(respChildAccountBean.getNickname());
            // The listener is replaced on each bind so it captures the account now shown in this
            // row.
            listItem.qs_rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a success result with the parent's token, the child's user_child_id
                    // as the user id, the child's username and the message "success".
                    RespDTO respDTO = new RespDTO();
                    respDTO.code = QsErrorCode.QS_SUC_CODE;
                    QsAccountInfo qsAccountInfo = new QsAccountInfo();
                    qsAccountInfo.setToken(respLoginBean.getToken());
                    qsAccountInfo.setUser_id(respChildAccountBean.getUser_child_id());
                    qsAccountInfo.setUsername(respChildAccountBean.getUsername());
                    respDTO.data = qsAccountInfo;
                    respDTO.msg = "success";
                    // The login is first reported to the module listener with FUN_LOGIN_TYPE; the
                    // same DTO is then returned to the caller as the "result" extra with RESULT_OK
                    // before the activity finishes.
                    ModuleManager.getInstance().getModuleListener().onModule(QsPlatformImp.class, QSFunType.FUN_LOGIN_TYPE, respDTO);

                    Intent intent = new Intent();
                    intent.putExtra("result", respDTO);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }
            });
            return convertView;
        }

        /**
         * Holder for the views of one row, stored as the row view's tag.
         */
        public final class ListItem {
            public RelativeLayout qs_rl_item;
            public RelativeLayout qs_adapter_bg;
            public TextView username;
            public TextView nickname;
        }
    }
}
