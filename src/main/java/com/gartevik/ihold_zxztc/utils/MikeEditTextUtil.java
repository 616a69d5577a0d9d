/*
 * Wraps the platform SpeechRecognizer for dictation into one EditText. viewShow checks that
 * recognition is available, replaces any earlier recognizer and starts listening with this object
 * as listener. onResults inserts the best match at the cursor, and onResults and onError both
 * release the recognizer. SpeechRecognizer is meant to be driven from the main thread, so viewShow
 * and destroy belong there.
 */
package com.gartevik.ihold_zxztc.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import com.gavin.giframe.utils.GIToastUtil;

import java.util.ArrayList;

/**
 * 语音输入：用系统语音识别听写，识别出的文字插入输入框光标处
 */
public class MikeEditTextUtil implements RecognitionListener {
    private final Context context;
    private final EditText editText;
    /**
     * Replaced on every viewShow; between sessions it may still reference an already destroyed
     * recognizer.
     */
    private SpeechRecognizer recognizer;

    public MikeEditTextUtil(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    public void viewShow() {
        // Stops with a toast when the device has no recognition service, so no recognizer is
        // created.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            GIToastUtil.showMessage("没有可用的语音识别");
            return;
        }
        // Releases any recognizer from an earlier call, so only one listening session exists at a
        // time.
        if (recognizer != null) {
            recognizer.destroy();
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language is fixed to Mandarin Chinese regardless of device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Focusing the field first makes its cursor the place where onResults will insert the
        // text.
        editText.requestFocus();
        recognizer.startListening(intent);
    }

    //离开页面时释放识别服务
    public void destroy() {
        if (recognizer != null) {
            recognizer.destroy();
        }
    }

    @Override
    public void onResults(Bundle results) {
        // The list is ordered by confidence; only its first entry is used below.
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts != null && !texts.isEmpty()) {
            // getSelectionStart returns -1 when the field has no cursor, so Math.max turns that
            // into 0 and the text goes at the start.
            int start = Math.max(editText.getSelectionStart(), 0);
            // Inserts rather than replaces, e.g. text "AB" with the cursor at 1 and result "x"
            // gives "AxB".
            editText.getText().insert(start, texts.get(0));
        }
        // Releases the service after a single result; the next dictation needs viewShow again.
        recognizer.destroy();
    }

    @Override
    public void onError(int error) {
        GIToastUtil.showMessage("语音识别失败");
        // Any error code ends the session the same way: one toast, then the recognizer is
        // released.
        recognizer.destroy();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
