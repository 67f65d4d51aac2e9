/*
 * Shows one image passed in the launching intent, records it as viewed, and lets the user save it
 * to the album or open it in the wallpaper screen. Glide draws the image straight from its URL,
 * while the presenter downloads the same URL and decodes it into the bitmap that saving uses.
 * Saving checks storage permissions first and asks for them through a confirm dialog and the
 * permission helper when they are missing. A successful save writes a download row through the
 * DAO.
 */
package com.example.bizhiapp.ui.mime.showimagedetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.bizhiapp.dao.FourNoteDao;
import com.example.bizhiapp.dao.MyDatabase;
import com.example.bizhiapp.databinding.ActivityShowImageBinding;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.FourNoteEnitity;
import com.example.bizhiapp.ui.mime.theme.ShowWallPaperActivity;
import com.example.bizhiapp.utils.VTBStringUtils;
import com.example.bizhiapp.utils.VTBTimeUtils;
import com.lxj.xpopup.XPopup;
import com.viterbi.basecore.ControlManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageUtils;
import com.viterbi.common.utils.PermissionHelper;

import java.io.InputStream;

import sheng.honmhb.gyxxkkc.R;

public class ShowImageActivity extends WrapperBaseActivity<ActivityShowImageBinding, ImageDetailPresenter> implements ImageDetailView {

    private ImageView ivImage;
    private LinearLayout tv_download;
    private LinearLayout tv_look;

    private String saveFileName;
    private FlashEnitity enitity;
    /**
     * Null until getBitmapSuccess decodes the download; saving uses this, not the on-screen image.
     */
    private Bitmap bitmap = null;
    private FourNoteDao fourNoteDao;
    private ImageView back_btn;
    /**
     * Set from the incoming entity and later handed on to the wallpaper screen.
     */
    private String imgUrl;

    @Override
    public void bindEvent() {
        tv_download.setOnClickListener(this::onClickCallback);
        tv_look.setOnClickListener(this::onClickCallback);
        back_btn.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream stream) {
        hideLoading();
        if (stream != null) {
            // Must be read here because the presenter closes the response body as soon as this
            // returns.
            bitmap = BitmapFactory.decodeStream(stream);
        } else {
            Toast.makeText(this, "图片下载失败,请重新打开", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        ivImage = findViewById(R.id.iv_image);
        tv_download = findViewById(R.id.tv_download);
        tv_look = findViewById(R.id.tv_look);
        back_btn = findViewById(R.id.back_btn);
        fourNoteDao = MyDatabase.getInstance(mContext).getFourNoteDao();

        // Must precede presenter.loadImage below, which reports back to this view.
        createPresenter(new ImageDetailPresenterImpl(this));
        try {
            // Expects a FlashEnitity under the key image; the history row is written from it
            // before the image is shown.
            enitity = (FlashEnitity) getIntent().getSerializableExtra("image");
            insertHistoryData();
            imgUrl=enitity.getPicture();
            if (enitity != null) {
                // Display and download are two independent requests for one URL; the fixed
                // fallback only affects what Glide shows.
                Glide.with(mContext).load(imgUrl)
                        .error("https://c-ssl.duitang.com/uploads/blog/202105/23/20210523155119_d6b1f.jpg")
                        .into(ivImage);

                presenter.loadImage(imgUrl);
            }
        } catch (Exception e) {

            // Reached on any exception above; repeats the display and the download without the
            // history insert.
            imgUrl=((FlashEnitity) getIntent().getSerializableExtra("image")).getPicture();

            Glide.with(mContext).load(imgUrl)
                    .error("https://c-ssl.duitang.com/uploads/blog/202105/23/20210523155119_d6b1f.jpg")
                    .into(ivImage);
            presenter.loadImage(imgUrl);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView finds views by id, so this layout has to be set first.
        setDataBindingLayout(R.layout.activity_show_image);
    }


    /**
     * uri is the album path returned by the save, so download rows point at the local file.
     */
    public void insertDownloadData(String uri) {
        FourNoteEnitity enitity = new FourNoteEnitity();
        enitity.setPicture(uri);
        enitity.setKey_download(true);
        fourNoteDao.insertNote(enitity);
    }

    /**
     * Depends on the enitity field already being set from the intent.
     */
    public void insertHistoryData() {
        FourNoteEnitity enitity = new FourNoteEnitity();
        enitity.setPicture(this.enitity.getPicture());
        enitity.setKey_history(true);
        fourNoteDao.insertNote(enitity);
    }
    private void saveImageToAlbum(){
        // An exception triggers one more identical attempt; if that one also throws, the exception
        // goes to the caller.
        try {
            saveFileName = ImageUtils.saveBitmapToAlbum(mContext, bitmap, "bizhi", VTBTimeUtils.currentDateParserLong()+".jpg", true);
        }catch (Exception e){
            saveFileName = ImageUtils.saveBitmapToAlbum(mContext, bitmap, "bizhi", VTBTimeUtils.currentDateParserLong()+".jpg", true);
        }

        // A null name counts as failure, so only successful saves get a download row holding the
        // saved path.
        if (saveFileName != null) {
            showToast("保存成功 ———> " + saveFileName);
            insertDownloadData(saveFileName);
        } else {
            showToast("保存失败");
        }
    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                // Both permissions must be granted to save without asking.
                int readPermission = ContextCompat.checkSelfPermission(
                        mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                int writePermission = ContextCompat.checkSelfPermission(
                        mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                    saveImageToAlbum();
                } else {
                    // Only the confirm button starts the runtime request; dismissing the dialog
                    // leaves the image unsaved.
                    new XPopup.Builder(mContext)
                            .asConfirm("",
                            "您好，保存壁纸功能需授予文件存储权限，请授予权限后正常使用该功能",
                            () ->
                                    PermissionHelper.requestPermissions(ShowImageActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onResult(boolean success) {
                                            // When the request is granted, the save runs inside
                                            // ControlManager.runAction; a denial does nothing.
                                            if (success) {
                                                ControlManager.getInstance().runAction(ShowImageActivity.this, new ControlManager.ActionCallback() {
                                                     @Override
                                                     public void onAction() {
                                                         saveImageToAlbum();
                                                     }
                                                 });
                                            }
                                        }
                                    }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"))
                            .show();
                }
                break;
            case R.id.tv_look:
                // Passes the URL string, not the entity, under the same image key this screen
                // reads its own entity from.
                Intent intent = new Intent();
                intent.putExtra("image",imgUrl);
                intent.setClass(ShowImageActivity.this, ShowWallPaperActivity.class);
                startActivity(intent);
                break;
            case R.id.back_btn:
                finish();
                break;

        }
    }
}
