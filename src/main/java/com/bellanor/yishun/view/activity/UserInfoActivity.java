/*
 * Edits the user's profile. The form and an EditUserInfoModel are pre-filled from the cached
 * UserAccount; the user can change avatar, gender and region, and a save submits the model through
 * MinePresenter. A newly picked image is Base64-encoded into mImageStr. Saving then uploads it
 * first, and onUploadimageDone writes the returned URL into the model before calling editUserInfo,
 * so the profile request is sent only after that callback. Region choices arrive as an EventBus
 * event tagged with this class's simple name, and a finished save posts that same tag before
 * closing.
 */
package com.bellanor.yishun.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MineContract;
import com.bellanor.yishun.mvp.model.EditUserInfoModel;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.UploadimageModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.MinePresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;
import com.bellanor.yishun.widget.customdialog.ActionSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 个人信息：昵称、性别、邮箱、详细地址、所在地区（AddressListActivity 选择）和头像（先上传图片再保存资料），
 * 保存后通知我的页面刷新
 */
public class UserInfoActivity extends BaseActivity implements MineContract.View {
    /**
     * Request code that onActivityResult checks to recognise the result of the image picker.
     */
    private static final int REQUEST_PICK_IMAGE = 61;

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.au_circleimageview)
    ImageView mCivImage;
    @BindView(R.id.au_et_nickname)
    EditText mEtNick;
    @BindView(R.id.au_tv_sex)
    TextView mTvSex;
    @BindView(R.id.au_tv_tel_number)
    TextView mTvTelNumber;
    @BindView(R.id.au_tv_region)
    TextView mTvRegion;
    @BindView(R.id.au_et_mail)
    EditText mEtMail;
    @BindView(R.id.au_et_detail_address)
    EditText mEtDetailAddress;
    @BindView(R.id.fsp_sb_done)
    StatedButton mSbSave;

    private MineContract.Presenter mPresenter;
    /**
     * Request body built up over the screen's lifetime. Id, token, gender, region and picture are
     * seeded in initWidget, gender and region change as the user picks them, and the text fields
     * are copied in only at submit time.
     */
    private EditUserInfoModel mEditUserInfoModel = new EditUserInfoModel();
    /**
     * 新选的头像（Base64），保存时先上传
     */
    private String mImageStr;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.account_grxx);
        mPresenter = new MinePresenter(this);

        // Values the form has no text box for are seeded from the cached account, so a save
        // without changes resends the current values.
        mEditUserInfoModel.setUser_id(UserAccount.getUser_id());
        mEditUserInfoModel.setUser_token(UserAccount.getUser_token());
        mEditUserInfoModel.setUser_gender(UserAccount.getUser_gender());
        mEditUserInfoModel.setRegion_id(UserAccount.getRegion_id());
        mEditUserInfoModel.setUser_pic(UserAccount.getUser_pic());

        GlideUtils.loadCustomerViewHolder(this, UserAccount.getUser_pic(), mCivImage);
        mEtNick.setText(UserAccount.getUser_nick());
        // showSex also writes the gender into the model again. A stored value other than 1 or 2
        // leaves the label as the layout set it.
        showSex(UserAccount.getUser_gender());
        mTvTelNumber.setText(UserAccount.getUser_mobile());
        mTvRegion.setText(UserAccount.getRegion_name());
        mEtMail.setText(UserAccount.getUser_email());
        mEtDetailAddress.setText(UserAccount.getUser_address());

        // These four views are exactly the ids handled by the switch in widgetClick.
        mCivImage.setOnClickListener(this);
        mTvSex.setOnClickListener(this);
        mTvRegion.setOnClickListener(this);
        mSbSave.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.au_circleimageview://选择头像
                // Opens a picker for any image type. The result comes back to onActivityResult
                // under REQUEST_PICK_IMAGE.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            case R.id.au_tv_sex://性别：1 男，2 女
                // Both items pass the dialog's which value to showSex unchanged, so that value
                // becomes the stored gender code.
                new ActionSheetDialog(this).builder()
                        .addSheetItem(getResources().getString(R.string.account_nan), ActionSheetDialog.SheetItemColor.color_11A7C8,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        showSex(which);
                                    }
                                })
                        .addSheetItem(getResources().getString(R.string.account_nv), ActionSheetDialog.SheetItemColor.color_11A7C8,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        showSex(which);
                                    }
                                })
                        .show();
                break;
            case R.id.au_tv_region://所在地区
                Bundle bundle = new Bundle();
                // Uses the same simple-name string that onMessageEvent matches when a region event
                // arrives.
                bundle.putString("ProfitApp", UserInfoActivity.class.getSimpleName());
                IntentUtils.gotoActivity(this, AddressListActivity.class, bundle);
                break;
            case R.id.fsp_sb_done:
                // The nickname is the only required field. An empty or all-space entry stops the
                // save before the progress indicator appears.
                if (TextUtils.isEmpty(mEtNick.getText().toString().trim())) {
                    toastUtils.show(R.string.account_qsrnc);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.account_saving));
                // A pending avatar is uploaded first, and editUserInfo then runs from
                // onUploadimageDone. With no new image the profile is submitted directly.
                if (mImageStr != null) {
                    mPresenter.uploadimage(mImageStr, 1);
                } else {
                    editUserInfo();
                }
                break;
        }
    }

    /**
     * Records any gender value in the model, but only 1 and 2 change the label. Any other value
     * updates the model while the text keeps its previous contents.
     */
    private void showSex(int gender) {
        mEditUserInfoModel.setUser_gender(gender);
        if (gender == 1) {
            mTvSex.setText(R.string.account_nan);
        } else if (gender == 2) {
            mTvSex.setText(R.string.account_nv);
        }
    }

    private void editUserInfo() {
        // The three text fields enter the model only here, read and trimmed at submit time, so
        // edits made before saving are always included.
        mEditUserInfoModel.setUser_nick(mEtNick.getText().toString().trim());
        mEditUserInfoModel.setUser_email(mEtMail.getText().toString().trim());
        mEditUserInfoModel.setUser_address(mEtDetailAddress.getText().toString().trim());
        mPresenter.editUserInfo(mEditUserInfoModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results that carry no URI.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies the stream at most 8192 bytes per read. For example, full reads of a
                // 20,000 byte image return 8192, 8192 and 3616 bytes, and then -1 ends the loop.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // NO_WRAP produces Base64 text with no inserted line breaks. This string is what
                // uploadimage sends on save.
                mImageStr = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                // The preview shows the local URI at once; the server URL reaches the model only
                // after the upload.
                GlideUtils.loadCustomerViewHolder(this, uri.toString(), mCivImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMessageEvent(EventBusModel model) {
        super.onMessageEvent(model);
        // AddressListActivity 选好的地区
        if (TextUtils.equals(UserInfoActivity.class.getSimpleName(), model.getTag())) {
            // Events with any other tag are ignored. The region id arrives as a string and is
            // parsed to an int, for example "42" becomes 42.
            RegionListModel region = (RegionListModel) model.getObject();
            mEditUserInfoModel.setRegion_id(Integer.parseInt(region.getRegion_id()));
            mTvRegion.setText(region.getRegion_name());
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Also reports success through onEditUserInfoDone, so every call hides the progress
        // indicator before showing the toast.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetUserBaseInfoDone(LoginModel data) {

    }

    @Override
    public void onUploadimageDone(PageListModel<List<UploadimageModel>> data) {
        // 头像上传后把图片地址随资料一起保存
        mImageStr = null;
        // Takes the first entry of the returned list as the avatar URL. Clearing mImageStr just
        // before means a later save will not upload the same image again.
        mEditUserInfoModel.setUser_pic(data.getList().get(0).getImage_url());
        editUserInfo();
    }

    @Override
    public void onEditUserInfoDone(String msg) {
        // The server message is shown through showError, which also dismisses the progress
        // indicator.
        showError(msg);
        // Posts an event tagged with this class's simple name before the screen closes.
        EventBusUtils.sendEvent(UserInfoActivity.class.getSimpleName());
        finish();
    }
}
