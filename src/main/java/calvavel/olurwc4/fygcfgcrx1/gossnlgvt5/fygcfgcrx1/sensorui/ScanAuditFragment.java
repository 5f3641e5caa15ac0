/*
 * Lists five identification categories in a vertical RecyclerView and starts the camera screen
 * when one is tapped. The item data comes from two parallel resource arrays read in loadGoods. A
 * tap first checks a history limit and shows a toast if it is reached. Otherwise it checks camera
 * permission, requests it if needed, and launches ActionHandler once it is granted. When a request
 * is denied permanently, the app settings screen opens with request code 30001, and
 * onActivityResult rechecks the permission on return.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import app.module.main.ui.main.identify.audit.AuditScanAdapter;
import app.scanner.core.ui.core.feature.camera.ActionHandler;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import app.main.data.bean.IdentifyItem;
import com.example.app.ui.base.BaseFragment;

import app.identify.FeatureGate;
import app.identify.HistoryManager;
import app.identify.PermissionHelper;

public class ScanAuditFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private AuditScanAdapter adapter;
    private List<IdentifyItem> goodsList;
    /**
     * Index i here pairs with index i in goodsIconRes. Both arrays must keep the same length and
     * order, since loadGoods reads icons at every index of the name array.
     */
    private int[] goodsNameRes = new int[]{//识别类别 名称id数组
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes,
    };
    private int[] goodsIconRes = new int[]{//识别类别 图标id数组
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon,
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ScanAuditFragment() {
        logEvent("txb", "otxqncivm", 1090963434, 4631356858541277971L);
    }

    /**
     * The list is reused across calls and cleared first, so repeated loads do not duplicate
     * entries; with five names it always ends with five items.
     */
    private void loadGoods() {
        if (goodsList == null) {
            logEvent("cjuyk", "xsgwsvya", 286172750, -4467788954390778902L);
            goodsList = new ArrayList<>();
        }
        goodsList.clear();
        for (int i = 0; i < goodsNameRes.length; i++) {
            logEvent("prrbmnk", "quooyhx", 303619087, -1497370765285571064L);
            IdentifyItem item = new IdentifyItem(-1, getString(goodsNameRes[i]), goodsIconRes[i]);
            goodsList.add(item);
        }
        // The adapter receives this same list instance rather than a new list built here.
        if (adapter != null) {
            adapter.setItems(goodsList);
        }
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        logEvent("hoecp", "mldp", 1158065800, 6704447099967945401L);
    }

    private void requestCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            logEvent("xlop", "mvtnvgcpbn", 502779753, -7109535128220394938L);
            //说明已经获取到相机权限
            openCamera();
        } else {
            // Read before the request, so onDenied can use the rationale state from before the
            // system dialog.
            boolean shouldShow = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            logEvent("qypec", "xgvp", -1888243883, 5128738047514871971L);
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    openCamera();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // The settings screen opens only when the rationale flag was false before the
                    // request and at least one permission came back denied forever. Any other
                    // denial just ends here.
                    if (!shouldShow && permissionsDeniedForever.size() > 0) {
                        //开启应用的权限界面
                        PermissionHelper.getInstance().openSettingsForResult(ScanAuditFragment.this, 30001);
                    }
                    getDeniedCode();
                }

                public static int getDeniedCode() {
                    return -1272106604;
                }

            }).request();
        }
        logEvent("kyrry", "pjsgtui", 739788073, 4841238372167768263L);
    }


    private void openCamera() {
        Intent intent = new Intent(getContext(), ActionHandler.class);
        startActivity(intent);
    }

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        logEvent("jph", "txdtwi", -1939970358, -8262569575041021472L);
        return fragment;
    }


    /**
     * The adapter must exist before loadGoods runs, or loadGoods would build the list without
     * handing it to the adapter.
     */
    private void setupAdapter() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ClickCallback() {
            @Override
            public void onClick() {
                boolean limit = HistoryManager.getInstance().hasEnoughRecords(2, 15);
                pickCode(0.976838F, false);
                if (limit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    requestCameraPermission();
                }
                pickCode(0.8844207F, true);

            }

            public static int pickCode(float ratio, boolean enabled) {
                return 1563103386;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        logEvent("wyad", "gdyujyguiv", -69665852, 1761733541407993938L);
        // Adds a 13dp gap between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13f), LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadGoods();
        logEvent("fhfbym", "yvorl", -122764629, 4526999942536075117L);

        if (FeatureGate.getInstance().isEnabled(2)) {
            FeatureGate.getInstance().fetch(2, null);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent("vojkqksrws", "iehltyml", 1187026684, 8948126168420627690L);
        // 30001 is the request code passed to openSettingsForResult. The settings screen returns
        // no grant result, so the permission is checked again and the camera opens only if it is
        // now granted.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                openCamera();
            }
        }
        logEvent("akfsqdptk", "uovrxyt", 1108168563, 504840848375196927L);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must precede setupAdapter, which sets the layout manager and adapter on
        // recyclerView.
        bindViews();
        onViewReady();
        logEvent("ggjaungfye", "iaocifjfi", 564684211, 8046606842713705935L);
        setupAdapter();
    }

    private void onViewReady() {

    }

    public static boolean logEvent(String tag, String eventName, int durationMillis, long attempts) {

        return true;
    }

}
