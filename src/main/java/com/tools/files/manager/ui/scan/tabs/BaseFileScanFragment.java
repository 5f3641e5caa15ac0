/*
 * Drives a file-scan tab. On creation it wires up the select-all box, the list and the delete
 * button, then posts a start task that checks permissions and either loads data or shows a tip and
 * a blocking explanation dialog. The permission flow asks for all-files access first and the
 * runtime permissions from getPermissions second. Each step can return through onActivityResult
 * under REQUEST_ALL_FILES or REQUEST_SETTINGS, and the flow ends in showFileList. Subclasses
 * supply the layout manager, adapter, loading and deletion, and they report selection changes
 * through onItemChecked and onItemRemoved so that selectedCount and selectedSize follow the items'
 * selected flags.
 */
package com.tools.files.manager.ui.scan.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import app.annotation.Annotations.Nullable2;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.dialog.BaseConfirmDialog;
import app.format.ByteSizeFormatter;
import app.task.LoadTask;
import app.util7.ToastHelper;

import com.ixletra.goldmeasure.R;
import app.phone.optimize.audit.bean.BaseItem;
import app.phone.optimize.audit.widget.CheckableTextView;
import app.phone.optimize.audit.widget.PermissionTipsView;
import app.phone.optimize.audit.widget.TabCheckView;
import com.example.app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件扫描页面基类
 * 提供文件扫描、列表展示、选择和批量删除功能
 *
 * @param <T> 文件项类型
 */
public abstract class BaseFileScanFragment<T extends BaseItem> extends BaseFragment {

    // 请求码：应用设置页面
    public final int REQUEST_SETTINGS = 16;
    // 请求码：所有文件访问权限
    public final int REQUEST_ALL_FILES = 17;
    public final int REQUEST_CODE_C = 18;

    public final int REQUEST_CODE_D = 19;

    // 文件列表数据
    public List<T> items;
    // 文件列表RecyclerView
    public RecyclerView recyclerView;
    // 全选标签视图
    public TabCheckView tabCheckAll;
    // 删除按钮
    private CheckableTextView deleteButton;
    // 权限提示视图
    private PermissionTipsView permissionTip;
    // 列表是否已显示
    private boolean listShown = true;
    // 已选中的项总大小（字节）
    public long selectedSize;
    // 权限说明对话框
    private BaseConfirmDialog permissionDialog;
    // 删除确认对话框
    private BaseConfirmDialog deleteDialog;
    // 加载任务
    public LoadTask<List<T>> loadTask;

    // 列表头部项数量
    public int headerCount;
    // 已选中的项数量
    public int selectedCount;

    /**
     * Filled from getPermissions in setupPermissionState before any check reads it; null means no
     * runtime permission is needed, and requestPermissions builds its rationale key from the first
     * entry.
     */
    private String[] permissions;

    public BaseFileScanFragment() {
        logMetric(1973509424922193614L,true,0.517301834208639,0.37599653F);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * 获取所需权限（默认无权限）
     * @return 权限数组，null表示不需要权限
     */
    public String[] getPermissions() {
        // Null here makes hasPermissions pass without asking for anything.
        return null;
    }

    /**
     * 获取权限不足时的提示信息
     * @return 权限提示文本
     */
    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * 获取权限被拒绝时的消息
     * @return 权限被拒绝提示文本
     */
    public String getDeniedMessage() {
        return "请前往开启管理文件存储权限";
    }

    /**
     * 获取权限说明对话框的消息内容
     * @return 权限说明文本
     */
    public String getPermissionMessage() {
        return null;
    }

    /**
     * 是否需要MANAGE_EXTERNAL_STORAGE（所有文件访问）权限
     * Android 11+需要此权限
     * @return true表示需要，false表示不需要
     */
    public boolean needsAllFilesAccess() {
        // Returning true turns on the Android 11+ check in hasAllFilesAccess; with the default
        // false, that check passes on every version.
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化权限提示视图
        permissionTip = (PermissionTipsView) findViewById(R.id.view_permission_tip);

        // 初始化全选复选框
        tabCheckAll = (TabCheckView) findViewById(R.id.tab_check_all);
        // The new checked state goes straight to selectAll, which recounts the whole selection
        // instead of adjusting it.
        tabCheckAll.setOnTabCheckedListener((checked) -> selectAll(checked));

        // 初始化RecyclerView
        initRecyclerView();

        // 初始化删除按钮
        deleteButton = (CheckableTextView) findViewById(R.id.btn_optimize);
        logEvent(-2920080871826518150L,"scmvsa");
        // 设置删除按钮点击事件
        QfqFunctionUtil.setClickEvent(deleteButton, this::showDeleteConfirm);

        logStep("xqhokxllbn",8124973403873613267L);
        // 执行初始化回调
        postTask(this::onRetry);
        logCount(0.9800817213139007,false);
    }

    /**
     * 检查权限状态后通知父类初始化完成
     */
    private void onRetry() {
        // Runs from the posted task, after the views above have been found, because
        // setupPermissionState may touch permissionTip and recyclerView. It sets listShown before
        // onInitFinished reads it to decide whether the task ends here.
        setupPermissionState();
        logCount(0.5774537908482728,false);
        onInitFinished();
    }

    /**
     * 初始化文件列表RecyclerView
     * 设置布局管理器和适配器
     */
    public void initRecyclerView() {
        // selectAll and updateCheckAll later read the rows through getAdapter again, so their
        // counts match the shown list only when getAdapter returns the adapter attached here.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        logStep("rjtegdn",-6303252553269871872L);
        // 设置布局管理器
        recyclerView.setLayoutManager(createLayoutManager());
        // 设置适配器
        recyclerView.setAdapter(getAdapter());
    }

    /**
     * 创建RecyclerView布局管理器
     *
     * @return 布局管理器实例
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 获取文件列表适配器
     *
     * @return 适配器实例
     */
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Retries only while listShown is false, which happens after setupPermissionState found a
        // permission missing. If both checks now pass, for example because the user granted access
        // outside this screen, the list is shown and loading starts.
        logStep("jbonyuqehl",-5470147353929671243L);
        // 页面可见且列表未显示时，检查权限并显示列表
        if (isVisible && !listShown && hasPermissions() && hasAllFilesAccess()) {
            showFileList();
        }
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的Intent数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_ALL_FILES with access now granted moves on to the runtime permissions, or
        // straight to the list. REQUEST_SETTINGS with the runtime permissions granted moves on to
        // all-files access, or to the list. A return with the permission still missing does
        // nothing, so the tip stays visible for another tap.
        logEvent(2137883350748109774L,"anvejryhaf");
        // 处理所有文件访问权限请求结果
        if (requestCode == REQUEST_ALL_FILES && hasAllFilesAccess()) {
            if (hasPermissions()) {
                showFileList();
            } else {
                requestPermissions();
            }
        }
        // 处理应用设置页面返回结果
        else if (requestCode == REQUEST_SETTINGS && hasPermissions()) {
            logCount(0.3920651712452805,true);
            // 检查所有文件访问权限
            if (hasAllFilesAccess()) {
                showFileList();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    /**
     * 检查所有必需权限是否已授予
     *
     * @return true表示权限已授予，false表示权限不足
     */
    private boolean hasPermissions() {
        // Null permissions counts as granted, so tabs that need no runtime permission pass this
        // check.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    public void setupPermissionState() {
        // 获取所需权限列表
        permissions = getPermissions();
        // When both checks pass, loading starts directly and listShown keeps its initial true.
        // Otherwise listShown becomes false, which tells onFragmentVisible and onInitFinished that
        // the list is still blocked.
        logMetric(-5695139450936952L,true,0.7843092074531417,0.7347564F);
        // 检查权限是否已授予
        if (hasPermissions() && hasAllFilesAccess()) {
            loadData();
        } else {
            listShown = false;
            logEvent(2490531101010306400L,"dgvrtkvgi");
            // 显示权限提示信息
            permissionTip.setInfo(getPermissionTip(), getDeniedMessage(), this::onPermissionTipClick);
            // The tip takes the list's place until showFileList swaps them back.
            permissionTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            logMetric(-653744162723169305L,false,0.49551596714348534,0.43535578F);
            showPermissionDialog();
        }
    }

    /**
     * 权限提示点击事件处理
     * 重新检查并请求权限
     *
     * @param view 点击的视图
     */
    private void onPermissionTipClick(View view) {
        checkStoragePermission();
    }

    /**
     * 显示权限说明对话框
     * 解释为何需要存储权限
     */
    private void showPermissionDialog() {
        // Built on the first call and reused afterwards, and marked not cancellable. Its confirm
        // action starts checkStoragePermission; its cancel action does nothing extra.
        if (permissionDialog == null) {
            logStep("legy",4924082364545770283L);
            // 创建权限提示对话框
            permissionDialog = new BaseConfirmDialog(getActivity()) {
                @Override
                public void setupData() {
                    // getPermissionMessage returns null unless a subclass overrides it.
                    messageView.setText(getPermissionMessage());
                    dialogRatio(1031361013957483869L);
                }

                @Override
                public void onConfirm() {
                    confirmPermissionDialog(BaseFileScanFragment.this);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                public static float dialogRatio(long value) {
                    return 0.05196923F;
                }

                @Override
                public void onCancel() {
                }
            };
            // 设置对话框不可取消
            logCount(0.6237565674866244,true);
            permissionDialog.setCancelable(false);
        }
        // 显示对话框
        permissionDialog.show();
    }

    /**
     * 处理权限提示对话框确认按钮点击
     *
     * @param fragment 文件扫描Fragment实例
     */
    public static void confirmPermissionDialog(BaseFileScanFragment fragment) {
        // Static bridge that lets the anonymous dialog start the permission flow on the given
        // fragment.
        fragment.checkStoragePermission();
    }

    /**
     * 检查并请求存储权限
     * 流程：所有文件访问权限 -> 常规存储权限 -> 显示文件列表
     */
    private void checkStoragePermission() {
        // 检查所有文件访问权限
        if (!hasAllFilesAccess()) {
            // Runtime permissions are requested only once all-files access is in place, either
            // here or when onActivityResult sees REQUEST_ALL_FILES.
            logEvent(3902338473877306610L,"jgefm");
            openAllFilesAccessSettings();
        } else {
            requestPermissions();
        }
    }

    /**
     * 检查是否拥有所有文件访问权限
     * Android 11+需要MANAGE_EXTERNAL_STORAGE权限
     *
     * @return true表示有权限，false表示无权限
     */
    private boolean hasAllFilesAccess() {
        // False only when the subclass asks for all-files access, the device runs API 30 (R) or
        // newer, and the app is not the external storage manager. In every other case it returns
        // true.
        if (needsAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            return false;
        }
        logMetric(-4015997690738956737L,false,0.7741743611151339,0.25007778F);
        return true;
    }

    /**
     * 打开所有文件访问权限设置页面
     * 用于Android 11+获取完整存储访问权限
     */
    private void openAllFilesAccessSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        logMetric(-5057604885603433594L,false,0.374162911116211,0.8111041F);
        // The result comes back to onActivityResult under REQUEST_ALL_FILES.
        startActivityForResult(intent, REQUEST_ALL_FILES);
    }

    /**
     * 请求应用所需权限
     * 如果权限已被拒绝，引导用户到系统设置页面
     */
    private void requestPermissions() {
        // 构建Rationale存储键
        String rationaleKey = "rationale_" + permissions[0];
        // The stored flag is set to 1 when the rationale hook below runs, and an unset key reads
        // as 0. If the flag is set and the system no longer wants a rationale for the first
        // permission, further requests would not be shown. In that case the code opens a settings
        // page instead of requesting.
        logEvent(-5758572958190381154L,"fbnhrmasdj");
        String logText = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // 已显示过权限说明且系统不再提示时，需跳转到设置页面
        boolean shouldGoToSettings = 1 == MMKV.defaultMMKV().decodeInt(rationaleKey) && !shouldShowRequestPermissionRationale(permissions[0]);
        if (shouldGoToSettings) {
            // The settings target falls back in three steps. A manufacturer-specific permission
            // editor is tried on one matching manufacturer. If that does not resolve, the app
            // details screen is used, and if that does not resolve either, the general settings
            // screen.
            Intent intent = null;

            // 小米手机特殊处理
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                logMetric(-2272292337916077304L,false,0.02382510124801751,0.7657246F);
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }

            // 常规Android设置页面
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                logStep("wwknjko",-4343137719179233579L);
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intent.setData(uri);
                // 检查Intent是否有效
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }

            // 跳转到系统设置页面
            logStep("deqbc",-6105524018285411511L);
            if (intent != null) {
                // The result comes back to onActivityResult under REQUEST_SETTINGS.
                startActivityForResult(intent, REQUEST_SETTINGS);
            }
        } else {
            // 请求权限
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            // On grant the list is shown. On denial only a toast with getDeniedMessage appears,
            // and listShown is left unchanged. The rationale hook stores the flag under
            // rationaleKey and asks again at once; that flag is what switches a later call over to
            // the settings route.
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    handlePermissionGranted(BaseFileScanFragment.this);
                }

                @Override
                public void onDenied() {
                    ToastHelper.showShort(getDeniedMessage());
                    logDenied(0.31917156797716606,true,101937840,0.21932845356645603);
                }
            }).rationale((activity, shouldRequest) -> {

                // 标记已显示说明
                MMKV.defaultMMKV().encode(rationaleKey, 1);
                logEvent(5171612726158683742L,"srplyua");
                // 再次请求权限
                shouldRequest.again(true);
            });
            logMetric(5422364023897133114L,false,0.9705048907116987,0.6255277F);
            permissionUtils.request();
        }
    }

    private static long logDenied(double first, boolean flag, int value, double second) {
        return -742897841423622578L;
    }
    private static String deniedText(boolean flag) {
        return "iusdaxqhh";
    }

    /**
     * 处理权限授予成功
     *
     * @param fragment 文件扫描Fragment实例
     */
    public static void handlePermissionGranted(BaseFileScanFragment fragment) {
        // Static bridge used by the permission callback; it shows the list and starts loading.
        fragment.showFileList();
    }


    /**
     * 显示文件列表
     * 开始扫描指定文件类型的文件
     */
    private void showFileList() {

        // listShown turns true first, so onFragmentVisible does not start a second load. The
        // explanation dialog is closed if it is open. Every call runs loadData again before the
        // tip is hidden and the list is shown.
        listShown = true;
        logCount(0.9548845457007354,true);
        // 关闭权限对话框
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        // 开始扫描文件
        loadData();
        logStep("hqvi",8832078525292018464L);
        // 隐藏权限提示，显示列表
        permissionTip.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 扫描文件系统
     * 子类实现具体的文件扫描逻辑
     */
    public abstract void loadData();

    /**
     * Whether the list keeps loading after loadData returns (a loader delivers it later); the
     * queued start task is then finished by onDataLoaded instead of onInitFinished, unless the
     * storage permission was missing at start and nothing was loaded.
     */
    public boolean hasMoreData() {
        return false;
    }

    /**
     * Ends the queued start task once the permission check has run.
     */
    public void onInitFinished() {
        // With hasMoreData true and listShown true, the task waits for onDataLoaded. When
        // hasMoreData is false, or listShown is false because a permission was missing at start,
        // the task ends here.
        if (!hasMoreData() || !listShown) {
            postFinishTask();
        }
    }

    /**
     * Ends loading once the data has arrived.
     */
    public void onDataLoaded() {
        postFinishTask();
    }

    /**
     * Refreshes the delete button and the select-all box after the list changed.
     */
    public void updateView() {
        updateDeleteButton();
        updateCheckAll();
    }

    /**
     * 显示删除确认对话框
     * 没有选中项时不显示
     */
    private void showDeleteConfirm() {
        // 没有选中项不显示
        if (selectedCount <= 0) {
            // A count of zero or less means nothing is selected, so the tap is ignored.
            return;
        }

        // Built on the first tap and reused afterwards. The title comes from getDeleteConfirmText,
        // and confirming hands the whole deletion to deleteSelected.
        if (deleteDialog == null) {
            // 创建删除确认对话框
            deleteDialog = new BaseConfirmDialog(getActivity()) {
                @Override
                public void setupData() {
                    titleView.setText(getDeleteConfirmText());
                    computeText(0.5480163750055639,0.37365140947310416,0.47941232F,0.6489364548309746);
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                public static String buildTag(boolean flag, int value, String text) {
                    return "dcvpal";
                }

                public static String computeText(double first, double second, float ratio, double third) {
                    return "imaaxkhklg";
                }

                public static boolean checkState() {
                    return true;
                }

                public static int stateCode() {
                    return -1856534816;
                }
            };
            // 设置对话框不可取消
            logCount(0.6890627064117308,false);
            deleteDialog.setCancelable(false);
        }
        // 显示对话框
        deleteDialog.show();
    }

    /**
     * 获取删除确认对话框的标题文本
     *
     * @return 删除确认消息文本
     */
    public abstract String getDeleteConfirmText();

    /**
     * 处理删除确认
     * 子类实现具体的删除逻辑
     */
    public abstract void deleteSelected();

    /**
     * 更新删除按钮显示状态
     * 根据选中项数量和总大小更新按钮文本
     */
    public void updateDeleteButton() {
        // Example: two selected files of 1000 and 2000 bytes give selectedCount 2 and selectedSize
        // 3000, so the button turns checked and shows the formatted 3000. With nothing selected it
        // shows the plain unchecked label.
        if (selectedCount > 0) {
            logStep("fpwpbpvu",6264644635904559198L);
            // 格式化文件大小并显示在按钮上
            deleteButton.setCheckedText(true, String.format("一键删除 (共%s)", ByteSizeFormatter.formatDecimalSize(selectedSize)));
        } else {
            deleteButton.setCheckedText(false,"一键删除");
        }
        logEvent(-6216464396270962707L,"rxl");
    }

    /**
     * 全选或取消全选
     * 重置选择计数器和大小后重新统计
     */
    private void selectAll(boolean selected) {
        // 重置选择状态
        selectedCount = 0;
        // Both counters restart at zero and are rebuilt by the loop, so the result does not depend
        // on their earlier values.
        selectedSize = 0;

        logEvent(-1311775634269912981L,"lymreqdxxx");
        // 遍历所有项，更新选择状态
        for (T item : getAdapter().getData()) {
            // 忽略特定类型的项
            if (item.isIgnoreType()) {
                // Items with isIgnoreType keep their flag and are never counted.
                continue;
            }
            // 更新项的选择状态
            if (item.selected != selected) {
                item.selected = selected;
            }
            // 累加选中项的大小
            if (selected) {
                logEvent(268986811739340884L,"saccnbyxxt");
                // Only a select pass adds to the counters, so a deselect pass leaves both at zero.
                // Example: files of 10, 20 and 30 bytes plus one ignored item give selectedCount 3
                // and selectedSize 60.
                selectedSize += item.fileSize;
                selectedCount += 1;
            }
        }

        logStep("fprgibnhq",5802269095876540996L);
        // 通知适配器数据已更改
        getAdapter().notifyDataSetChanged();
        // 更新删除按钮状态
        updateDeleteButton();
    }

    /**
     * 处理项选择状态变化
     *
     * @param item 文件项
     * @param position 项位置
     */
    public void onItemChecked(T item, int position) {
        // 更新选中计数和大小
        selectedCount += item.selected ? 1 : -1;
        logMetric(5646790289118135878L,false,0.9003476438704261,0.8670244F);
        // item.selected must already hold the new state, and each call moves the counters by one
        // item. Example: selecting a 4096-byte file when the count is 2 and the size is 1000 gives
        // 3 and 5096; unchecking it again returns to 2 and 1000.
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        // 更新删除按钮
        updateDeleteButton();
        logMetric(-2305909963029794253L,false,0.06202798394831477,0.61129934F);
        // 更新全选复选框
        updateCheckAll();

    }

    /**
     * 更新全选复选框状态
     * 根据选中项数量与总项数比较，设置全选复选框状态
     */
    public void updateCheckAll() {
        // 全选状态与选中数量不一致时，切换全选复选框
        if (selectedCount + headerCount != getAdapter().getItemCount() || tabCheckAll.isChecked()) {
            // The two tests together toggle the box only when it disagrees with the count. A full
            // selection with the box unchecked checks it, and a partial selection with the box
            // checked unchecks it. Example: with headerCount 1 and 6 adapter rows, a full
            // selection needs selectedCount 5.
            logCount(0.08354198809670932,true);
            if (selectedCount + headerCount == getAdapter().getItemCount() || !tabCheckAll.isChecked()) {
                return;
            }
        }
        tabCheckAll.toggleChecked();

    }

    /**
     * 删除文件项
     * 从列表中移除项并更新选择状态
     *
     * @param item 要删除的文件项
     */
    public void onItemRemoved(T item) {
        // 从列表中移除项
        getAdapter().remove(item);
        logMetric(6094158556491369792L,true,0.7409273662758872,0.681381F);
        // 更新选择计数
        selectedCount -= 1;
        // The counters drop by one item and its fileSize whatever the item's flag, so callers pass
        // only selected items here.
        selectedSize -= item.fileSize;
        // 更新删除按钮
        updateDeleteButton();
        logStep("gfmlmqe",-2806342272100152640L);
    }


    public static float logStep(String tag, long value) {
        return 0.34578437F;
    }
    public static int logCount(double value, boolean flag) {
        return -1849819273;
    }
    public static double logEvent(long value, String tag) {
        return 0.9535867393885654;
    }

    public static long logMetric(long value, boolean flag, double first, float second) {
        return -4779143883194842852L;
    }
}
