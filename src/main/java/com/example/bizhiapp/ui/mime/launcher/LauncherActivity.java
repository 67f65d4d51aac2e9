/*
 * Runs the launch sequence: a short countdown, then a consent check that either goes straight to
 * the presenter or shows a permissions dialog. Agreeing in that dialog also goes to the presenter.
 * When the presenter calls toMain, CoreManager is initialised, a splash fills the container, and
 * MainActivity opens as this activity closes. The countdown's Disposable is the only state shared
 * between onCreate and onDestroy.
 */
package com.example.bizhiapp.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.example.bizhiapp.common.App;
import com.example.bizhiapp.databinding.ActivityLauncherBinding;
import com.example.bizhiapp.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import sheng.honmhb.gyxxkkc.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView {

    /**
     * The countdown; disposed at onDestroy so that a launcher left early opens nothing.
     */
    private Disposable countdown;

    /********************************
     * 权限
     ****************************/
    /*****
     *
     * 启动权限检测
     */
    private void permissionsCheck() {
        // Consent persists in AgreementPrefs, so after the first agreement later launches skip the
        // dialog.
        if (AgreementPrefs.isAgreed(this)) {
            presenter.proceed();
        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        // Refusing exits the whole application through VTBApplication; the agreement and privacy
        // callbacks each open UserPrivacyOrAgreementActivity with a type extra selecting the text.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onAgreementClick() {
                //用户服务协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The type extra carries the enum constant's name as a String, not the enum
                // itself.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "KC漫画板");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "KC漫画板");
                // Only the privacy screen also receives the channel and privacy URL from App.
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // The application is told about consent before proceed runs; the flag is written
                // after proceed, and later launches read it in permissionsCheck.
                VTBApplication.getInstance().onAgreePrivacy();
                //启动
                presenter.proceed();
                AgreementPrefs.setAgreed(LauncherActivity.this, true);
            }
        });

        // Showing a dialog on a finishing activity can throw a window error on Android, so the
        // dialog is skipped if the user has already left.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before the countdown completes, since permissionsCheck may call
        // presenter.proceed.
        createPresenter(new LauncherPresenterImpl(this));
        //倒计时3秒后检查权限
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    // interval ticks 0, 1, 2 at roughly 0 s, 1 s and 2 s, mapped to 2, 1, 0;
                    // onNext ignores them.
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        //剩余秒数
                        return 2 - aLong.intValue();
                    }
                })
                //3秒
                .take(3)
                .subscribe(new Observer<Integer>() {
                    // onSubscribe runs synchronously inside subscribe, so countdown is set before
                    // onCreate returns and onDestroy can dispose it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // take(3) completes after the third tick, about two seconds in, and observeOn
                    // makes the check and any dialog run on the main thread.
                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        //不可点击穿透
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so it does not reach views beneath the masker;
                // otherwise it passes through.
                if (CoreManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {


    }


    @Override
    public void onClickCallback(View v) {

    }


    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashListener() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so back from MainActivity
                // does not return to the splash.
                finish();
            }
        });
    }

    @Override
    public void toMain() {
        // start calls showSplash only from this callback, so the splash never runs before
        // CoreManager is initialised with the channel.
        CoreManager.getInstance().init(this, App.CHANNEL, new CoreManager.InitListener() {
            @Override
            public void onInitFinished() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
