/*
 * Shows the feedback form and posts its message, with an optional contact, to Url.feedbackUrl
 * through HttpBuiler. Submit checks the message and disables its button while the request runs.
 * HttpBuiler delivers the callback on the main thread. On error it turns the button back on with a
 * toast; on success it thanks the user and finishes the host activity.
 */
package com.welsalia.common.module.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mellavel.atmospherelamp.databinding.ActivityFeedbackBinding;
import com.mellavel.atmospherelamp.model.PublicData;
import com.welsalia.common.net.GenericsCallback;
import com.welsalia.common.net.HttpBuiler;
import com.welsalia.common.net.JsonGenericsSerializator;
import com.welsalia.common.net.Url;

import okhttp3.Call;

/** Feedback: a contact and a message, sent to the service's feedback address. */
public class FeedbackFragment extends Fragment {
    private ActivityFeedbackBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityFeedbackBinding.inflate(inflater, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        binding.btnSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        // Trimmed, so a message of only spaces counts as empty and is refused before any request
        // is made.
        String message = binding.edtMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            toast("请输入反馈内容");
            return;
        }
        // Stops repeated taps from sending the same feedback twice. Only the error path turns it
        // back on, because success closes the screen.
        binding.btnSubmit.setEnabled(false);
        // The empty token adds no token header. Adding params makes HttpBuiler send a form POST,
        // and the phone is sent even when it is blank.
        HttpBuiler.getBuilder(Url.feedbackUrl, "")
                .addParam("phone", binding.edtPhone.getText().toString().trim())
                .addParam("content", message)
                .build()
                .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The answer can arrive after the fragment has left its activity. Without
                        // this check, requireActivity and requireContext would throw.
                        if (isAdded()) {
                            binding.btnSubmit.setEnabled(true);
                            toast("提交失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(PublicData response, int id) {
                        if (isAdded()) {
                            toast("感谢您的反馈");
                            requireActivity().finish();
                        }
                    }
                });
    }

    private void toast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
