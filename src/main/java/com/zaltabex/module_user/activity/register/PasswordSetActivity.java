/*
 * Lets the user choose a password in one of two flows picked by the type field: REGISTER creates
 * an account from phone, and FORGIVE resets the password using phone and code. initView checks the
 * inputs each flow needs, sets the labels and wires the listeners. Two text watchers keep
 * completion flags, and changeButtonStatus combines them to enable the next button. A click on
 * that button runs register(), which uses its own inline callback, or changePwd(), which passes
 * the activity itself as the callback. Because of that, the activity's onSuccess, onFailed and
 * onHandlerStart only ever handle the reset flow.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.constants.TypeConstant;
import com.zaltabex.module_user.databinding.ActivityPasswordSetBinding;
import com.zaltabex.module_user.model.RequestInfoModel;

import org.greenrobot.eventbus.EventBus;

public class PasswordSetActivity extends BaseActivity implements BaseCallBackListener<UserInfoEntity>, View.OnClickListener {
    ActivityPasswordSetBinding binding;
    String phone;
    String code;
    String type;

    /**
     * Set by the two text watchers; each becomes true only when its field holds at least 8
     * characters after trimming, and the button needs both.
     */
    private boolean passwordIsInputComplete = false;//密码输入是否完成
    private boolean passwordIsConfirmInputComplete = false;//确认密码输入是否完成

    //是否明文显示密码
    private boolean pwdIsShow = false;
    /**
     * Both start false, so the first tap on the matching eye icon switches that field to plain
     * text, and each later tap flips it back.
     */
    private boolean pwdConfirmIsShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * The watchers are attached before the type and phone checks, so they exist even when the
     * screen closes right away; the click listeners are attached only after those checks pass.
     */
    private void initView() {
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed length decides completion: " abc12345 " trims to 8 characters and counts
                // as complete, while "abc1234" (7) does not. An empty string also fails the length
                // test, so this branch only makes that case explicit.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    if (editable.toString().trim().length() < 8) {
                        passwordIsInputComplete = false;
                    } else {
                        passwordIsInputComplete = true;
                    }
                }
                // Runs after every edit, so deleting a character below 8 disables the button
                // again.
                changeButtonStatus();
            }
        });

        binding.etInputConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the first field: at least 8 characters after trimming.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    passwordIsConfirmInputComplete = false;
                } else {
                    if (editable.toString().trim().length() < 8) {
                        passwordIsConfirmInputComplete = false;
                    } else {
                        passwordIsConfirmInputComplete = true;
                    }
                }
                changeButtonStatus();
            }
        });

        // Registration needs only phone, while the reset flow also needs code, because code is
        // sent with editPassword. Any other type closes the screen.
        if (TypeConstant.VerCodeType.REGISTER.name().equals(type)) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空！");
                finish();
                return;
            }
            binding.btnGoNext.setText("完成注册");
            binding.tvCodeType.setText("填写密码");
            binding.loginTypeTips.setText("请输入密码并点击完成注册来创建新账号。");
        } else if (TypeConstant.VerCodeType.FORGIVE.name().equals(type)) {
            //忘记密码
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空！");
                finish();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空！");
                finish();
                return;
            }
            binding.btnGoNext.setText("重置密码");
            binding.tvCodeType.setText("密码重置");
            binding.loginTypeTips.setText("请重复填写2次密码来重置你的登录密码，需要牢记。");
        } else {
            ToastUtils.showShort("没有对应类型！");
            finish();
            return;
        }
        // Reached only when the type is valid and its inputs are present; the early returns above
        // skip all four click listeners.
        binding.btnGoNext.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivConfirmPwdStatus.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
    }


    /**
     * The button is enabled only when both flags are true, so it stays disabled until both fields
     * meet the length rule.
     */
    private void changeButtonStatus() {
        if (passwordIsInputComplete && passwordIsConfirmInputComplete) {
            binding.btnGoNext.setEnabled(true);
        } else {
            binding.btnGoNext.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnGoNext) {

            // Uses the same type test as initView to pick which request runs.
            if (TypeConstant.VerCodeType.REGISTER.name().equals(type)) {
                register();
            } else if (TypeConstant.VerCodeType.FORGIVE.name().equals(type)) {
                changePwd();
            }
        } else if (view.getId() == R.id.ivClose) {

            finish();
        } else if (view.getId() == R.id.ivChangePwdStatus) {

            // When the text is shown, switch back to masking and show the "view" icon; otherwise
            // HideReturnsTransformationMethod shows the text plainly and the icon changes to
            // "close".
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            // Redraws the field so the new transformation takes effect.
            binding.etInputPassword.postInvalidate();
        } else if (view.getId() == R.id.ivConfirmPwdStatus) {

            if (pwdConfirmIsShow) {
                binding.etInputConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivConfirmPwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivConfirmPwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdConfirmIsShow = !pwdConfirmIsShow;
            binding.etInputConfirmPassword.postInvalidate();
        }
    }

    /**
     * Sends phone in two argument positions along with both trimmed passwords. On success the
     * callback hides the loader, saves the returned user locally, counts the register event, posts
     * REGISTER_SUCCESS with the user entity, and closes the screen.
     */
    private void register() {
        RequestInfoModel.register(this, phone, binding.etInputPassword.getText().toString().trim(), phone, binding.etInputConfirmPassword.getText().toString().trim(), new BaseCallBackListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity bean) {
                hideLoadingDialog();
                ToastUtils.showShort("注册成功");
                //保存用户信息到本地
                UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
                //注册数统计
                UmEventUtils.onEvent("register_count");
                //发送通知更新用户信息
                EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS, bean));
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onHandlerStart() {
                showLoadingDialog("注册中...");
            }
        });
    }

    /**
     * Passes this activity as the listener, so the result reaches the onSuccess, onFailed and
     * onHandlerStart methods below.
     */
    private void changePwd() {
        RequestInfoModel.editPassword(this,
                phone,
                binding.etInputPassword.getText().toString().trim(),
                binding.etInputConfirmPassword.getText().toString().trim(),
                code,
                this
        );
    }


    /**
     * After a reset, also closes the open SendCodeActivity and ForgetPasswordActivity, so going
     * back does not return into the reset flow.
     */
    @Override
    public void onSuccess(UserInfoEntity bean) {
        ToastUtils.showShort("密码修改成功！");
        hideLoadingDialog();
        //关闭验证码页面
        ActivityUtils.finishActivity(SendCodeActivity.class);
        //关闭忘记密码页面
        ActivityUtils.finishActivity(ForgetPasswordActivity.class);
        //关闭当前页面
        finish();
    }

    /**
     * Shows the server's message and leaves the screen open so the user can try again.
     */
    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        hideLoadingDialog();
    }

    /**
     * Called when the reset request starts; the loader stays up until onSuccess or onFailed hides
     * it.
     */
    @Override
    public void onHandlerStart() {
        showLoadingDialog("密码修改中...");
    }
}
