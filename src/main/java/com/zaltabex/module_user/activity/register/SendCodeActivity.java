/*
 * Shows a verification-code entry screen for phone in the flow named by type (REGISTER, FORGIVE or
 * LOGIN). onCreate closes the screen if phone or type is empty; otherwise initView sets the
 * labels, sends a code at once only for FORGIVE, and listens for completed input. A completed code
 * in the FORGIVE flow opens the password-set route with phone, type and code; other types only
 * store the code. The get-code button resends through sendCode, whose shared callback starts a
 * 60-second countdown that disables the button, and onDestroy disposes that timer.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.VerificationCodeInput;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.constants.TypeConstant;
import com.zaltabex.module_user.databinding.ActivityRegisterOrLoginBinding;
import com.zaltabex.module_user.model.RequestInfoModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SendCodeActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterOrLoginBinding binding;
    String phone;
    String type;
    /**
     * Holds the last completed code entry; stays empty until the input reports completion.
     */
    private String code = "";
    /**
     * Shared by every sendCode call; the countdown starts only on success, so a failed send leaves
     * the button enabled for another try.
     */
    BaseCallBackListener<String> codeCallBack = new BaseCallBackListener<String>() {
        @Override
        public void onSuccess(String bean) {
            LogUtils.d("验证码已发送");
            //开始倒计时
            startCountDownTime();
            hideLoadingDialog();
        }

        @Override
        public void onFailed(String errorMsg) {
            ToastUtils.showShort(errorMsg);
            hideLoadingDialog();
        }

        @Override
        public void onHandlerStart() {
            showLoadingDialog("验证码发送中...");
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterOrLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These checks run before initView, so an invalid screen closes without sending a code or
        // attaching listeners.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空！");
            finish();
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("没有对应类型！");
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        if (TypeConstant.VerCodeType.REGISTER.name().equals(type)) {
            binding.tvCodeType.setText("立即注册");
            binding.loginTypeTips.setText("请输入收到的6位注册验证码");
        } else if (TypeConstant.VerCodeType.FORGIVE.name().equals(type)) {
            binding.tvCodeType.setText("忘记密码");
            binding.loginTypeTips.setText("请输入6位验证码来重置您的登录密码");
            // Only the FORGIVE flow requests a code on open; the other flows wait for the get-code
            // button.
            sendCode();
        } else if (TypeConstant.VerCodeType.LOGIN.name().equals(type)) {
            binding.tvCodeType.setText("立即登录");
            binding.loginTypeTips.setText("请输入6位验证码来进行登录");
        }
        binding.codeView.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String code) {
                SendCodeActivity.this.code = code;
                if (TextUtils.isEmpty(SendCodeActivity.this.code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                if (TypeConstant.VerCodeType.FORGIVE.name().equals(type)) {
                    // Passes phone, type and the entered code as string extras under those same
                    // keys.
                    ARouter.getInstance().build("/usermodule/route/USER_PASSWORD_SET_ACTIVITY").withString("phone", phone).withString("type", SendCodeActivity.this.type).withString("code", SendCodeActivity.this.code).navigation();
                }
            }
        });
        binding.btnGetCode.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnGetCode) {
            sendCode();
        } else if (view.getId() == R.id.ivClose) {
            finish();
        }
    }

    /**
     * Kept so a running countdown can be stopped when it is restarted, when it reaches zero, or
     * when the screen is destroyed.
     */
    private Disposable downTimeDisposable;

    private void cancelDownTime() {
        if (null != downTimeDisposable) {
            downTimeDisposable.dispose();
        }
    }

    /**
     * Seconds left on the countdown; reset to 60 each time a countdown starts.
     */
    private int COUNT_DOWN_TIME = 60;

    private void startCountDownTime() {
        // Disposes any earlier timer so two intervals never decrement the same counter.
        cancelDownTime();
        COUNT_DOWN_TIME = 60;
        // The initial delay is 0, so the first tick fires at once and shows 59. The 60th tick,
        // about 59 seconds later, reaches 0, disposes the timer and restores the button.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {
                downTimeDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                COUNT_DOWN_TIME--;
                binding.btnGetCode.setText("获取验证码 (" + COUNT_DOWN_TIME + "s)");
                binding.btnGetCode.setEnabled(false);
                if (COUNT_DOWN_TIME == 0) {
                    cancelDownTime();
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("获取验证码");
                }
            }

            @Override
            public void onError(Throwable value) {

            }

            @Override
            public void onComplete() {
            }
        });
    }


    private void sendCode() {
        //发送验证码
        RequestInfoModel.getVerificationCode(this, phone, codeCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelDownTime();
    }
}
