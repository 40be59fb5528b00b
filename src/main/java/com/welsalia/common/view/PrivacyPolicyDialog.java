/*
 * A dialog built from DialogDetermineBinding. button dismisses it and tells the listener; button2
 * dismisses it and finishes the host activity.
 */
package com.welsalia.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.mellavel.atmospherelamp.databinding.DialogDetermineBinding;
import com.welsalia.common.myinterface.PrivacyPolicyInterface;

/** The first launch's privacy question: agreeing goes on, refusing closes the app. */
public class PrivacyPolicyDialog extends Dialog {
    public PrivacyPolicyDialog(Context context, PrivacyPolicyInterface listener) {
        super(context);
        DialogDetermineBinding binding = DialogDetermineBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back and outside taps can't close it, so one of the two buttons must be chosen.
        setCancelable(false);
        binding.textView3.setText("欢迎使用！请您阅读并同意《用户协议》和《隐私政策》，我们将据此保护您的个人信息。");
        binding.button.setOnClickListener(v -> {
            dismiss();
            listener.onPrivacyPolicy();
        });
        // The context must be an Activity, because the refusal casts it to one.
        binding.button2.setOnClickListener(v -> {
            dismiss();
            ((Activity) context).finish();
        });
    }
}
