/*
 * Lets the user choose a logo for the QR code being built in CreateQrCodeActivity. The choices are
 * a horizontal list of six bundled icons, an image from the gallery, or no logo at all. Each
 * choice ends in the host's onBitmapSelected, and null means the logo was cleared. Single
 * selection is tracked by selectedIndex together with each LogoItem's select flag, and those two
 * must stay in step. The gallery path runs in two steps: ImagePicker first asks for permission,
 * then onActivityResult handles request code 3000 by opening the picker and request code 4000 by
 * decoding the chosen image.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.QrCodeLogoAdapter;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode.CreateQrCodeActivity;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import app.main.data.bean.LogoItem;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

import app.annotation.Annotations.Nullable2;

import app.identify.ImagePicker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeLogoFragment extends BaseFragment {

    private RecyclerView logoRecyclerView;
    private ImageView clearButton;
    private ImageView albumButton;
    /**
     * Holds -1 when nothing is selected; otherwise it is a position in logoList whose item has
     * select set to true.
     */
    private int selectedIndex = -1;
    
    /**
     * The array order fixes the list positions, so index 0 is the first icon shown.
     */
    private int[] logoIconResIds = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon
    };
    
    private List<LogoItem> logoList;
    private QrCodeLogoAdapter logoAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClickEvents();
        setupLogoList();
    }

    private void findViews() {
        logoRecyclerView = (RecyclerView) findViewById(R.id.rv_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
    }

    /**
     * The list is cleared before it is filled, so calling this again still yields exactly one item
     * per icon.
     */
    private void setupLogoList() {
        if (logoList == null) {
            logoList = new ArrayList<>();
        }
        logoList.clear();
        
        for (int i = 0; i < logoIconResIds.length; i++) {
            LogoItem item = new LogoItem(logoIconResIds[i]);
            logoList.add(item);
        }
        
        logoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoList, getContext(), new QrCodeLogoAdapter.OnQrCodeSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // The old item is unselected before the new one is marked. For example, with 2
                // selected, tapping 4 clears item 2, sets item 4, and leaves selectedIndex at 4.
                // Tapping the already selected item clears it and then marks it again. The string
                // payload makes the adapter perform a partial rebind.
                if (selectedIndex != -1) {
                    logoList.get(selectedIndex).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoList.get(index).setSelect(true);
                logoAdapter.notifyItemChanged(index, "更新背景");
                selectedIndex = index;
                
                int logoIconResId = logoList.get(selectedIndex).getIconResId();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), logoIconResId);
                // The decoded icon is passed on only when the host really is CreateQrCodeActivity
                // and decoding returned a bitmap.
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).onBitmapSelected(bitmap);
                }
            }
        });
        logoRecyclerView.setAdapter(logoAdapter);
        logoRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12f), 0, false));
    }

    /**
     * Does nothing when no item is selected; otherwise it unselects that item and resets the index
     * to -1.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            logoList.get(selectedIndex).setSelect(false);
            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    /**
     * Clears the highlighted icon and then sends null, which tells the host to drop the logo.
     */
    private void onClearClick() {
        clearSelection();

        ((CreateQrCodeActivity) getActivity()).onBitmapSelected(null);
    }

    private void onAlbumClick() {
        // Passing this fragment makes the permission and picker results come back to
        // onActivityResult below.
        ImagePicker.getInstance().requestGalleryPermission(null, QrCodeLogoFragment.this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable @Nullable2 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On Android 13 (TIRAMISU) and later, READ_MEDIA_IMAGES is checked; older versions check
        // STORAGE. If permission was denied, nothing happens.
        if (requestCode == 3000) {
            // 权限请求结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // 相册选图结果
            if (data == null) {
                // A cancelled pick gives null data, so the current logo is left unchanged.
                return;
            }
            // The stream is closed in finally whether or not decoding succeeds. A
            // FileNotFoundException leaves bitmap null, so nothing is sent.
            InputStream inputStream = null;
            Bitmap bitmap = null;
            try {
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bitmap != null) {
                // Only a successfully decoded gallery image clears the icon highlight, so the list
                // no longer appears to select a logo that was replaced.
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).onBitmapSelected(bitmap);
            }
        }
    }

    /**
     * Declares onBitmapSelected(Bitmap), the same call this fragment makes on its host, where null
     * means no logo.
     */
    public interface BitmapCallback {
        void onBitmapSelected(Bitmap bitmap);
    }
}
