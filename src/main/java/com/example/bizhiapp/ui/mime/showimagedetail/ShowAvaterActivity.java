/*
 * Shows one image from the launching intent, records it as viewed, and lets the user save it to
 * the album or mark it as liked. Glide draws the image from its URL, while the presenter downloads
 * the same URL and decodes it into the bitmap that saving uses. Each view, save or like builds a
 * new note entity with one flag set and passes it to the DAO.
 */
package com.example.bizhiapp.ui.mime.showimagedetail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.bizhiapp.dao.FourNoteDao;
import com.example.bizhiapp.dao.MyDatabase;
import com.example.bizhiapp.databinding.ActivityAvaterBinding;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.FourNoteEnitity;
import com.example.bizhiapp.utils.VTBStringUtils;
import com.example.bizhiapp.utils.VTBTimeUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ImageUtils;
import com.viterbi.common.utils.PermissionHelper;

import java.io.InputStream;

import sheng.honmhb.gyxxkkc.R;

public class ShowAvaterActivity extends WrapperBaseActivity<ActivityAvaterBinding, ImageDetailPresenter> implements ImageDetailView {

    private ImageView ivImage;
    private LinearLayout tv_download;
    private LinearLayout tv_look;

    private String saveFileName;
    private FlashEnitity enitity;
    /**
     * Null until getBitmapSuccess decodes the download, and still null if the stream is missing or
     * cannot be decoded.
     */
    private Bitmap bitmap = null;
    private FourNoteDao fourNoteDao;
    private ImageView back_btn;
    private ImageView tv_like;
    String imgUrl;
    /**
     * 0 means not liked and 1 means liked; it resets to 0 on every open and is never loaded from
     * the database.
     */
    int like_flag = 0;

    @Override
    public void bindEvent() {
        tv_download.setOnClickListener(this::onClickCallback);
        tv_look.setOnClickListener(this::onClickCallback);
        back_btn.setOnClickListener(this::onClickCallback);
        tv_like.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void getBitmapSuccess(InputStream stream) {
        hideLoading();
        if (stream != null) {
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
        tv_like = findViewById(R.id.tv_like);

        fourNoteDao = MyDatabase.getInstance(mContext).getFourNoteDao();

        // Must come before presenter.loadImage below, which reports back through getBitmapSuccess.
        createPresenter(new ImageDetailPresenterImpl(this));

        try {
            // Expects a FlashEnitity under the key image; the history row is written from it as
            // soon as the screen opens.
            enitity = (FlashEnitity) getIntent().getSerializableExtra("image");
            insertHistoryData();
            imgUrl=enitity.getPicture();
            if (enitity != null) {
                // Display and download are two separate requests for one URL; the fixed fallback
                // only changes what Glide shows.
                Glide.with(mContext).load(imgUrl)
                        .error("https://c-ssl.duitang.com/uploads/blog/202105/23/20210523155119_d6b1f.jpg")
                        .into(ivImage);
                presenter.loadImage(imgUrl);
            }
        } catch (Exception e) {

            // Any exception above lands here and repeats the display and the download without the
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
        // initView finds views by id, so this layout must be set first.
        setDataBindingLayout(R.layout.activity_show_avater);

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

    public void insertHistoryData() {
        FourNoteEnitity enitity = new FourNoteEnitity();
        enitity.setPicture(this.enitity.getPicture());
        enitity.setKey_history(true);
        fourNoteDao.insertNote(enitity);
    }
    public void insertLikeData() {
        FourNoteEnitity enitity = new FourNoteEnitity();
        enitity.setPicture(this.enitity.getPicture());
        enitity.setKey_avater(true);
        fourNoteDao.insertNote(enitity);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                // The save runs only when the callback reports that storage permission was
                // granted; a denial does nothing.
                PermissionHelper.requestPermissions(ShowAvaterActivity.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Saved into the bizhi album under the current time value plus .jpg; a
                            // null result means failure and writes no download row.
                            saveFileName = ImageUtils.saveBitmapToAlbum(mContext, bitmap, "bizhi", VTBTimeUtils.currentDateParserLong()+".jpg", true);
                            if (saveFileName != null) {
                                showToast("保存成功 ———> " + saveFileName);
                                insertDownloadData(saveFileName);
                            } else {
                                showToast("保存失败");
                            }
                        }
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.tv_look:
                // Records a like row only; the icon and like_flag stay unchanged.
                insertLikeData();
                break;
            case R.id.back_btn:
                 finish();
                break;
            case R.id.tv_like:
                // Liking swaps the icon and inserts a like row; unliking swaps the icon back and
                // shows a toast, leaving stored rows alone.
                if(like_flag==0){
                    tv_like.setImageResource(R.mipmap.like_btn_yes);
                    like_flag=1;
                    insertLikeData();
                }else {
                    tv_like.setImageResource(R.mipmap.like_btn_no);
                    like_flag=0;
                    Toast.makeText(this, "不喜欢此图片", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
