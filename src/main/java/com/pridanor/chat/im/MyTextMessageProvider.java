/*
 * Renders text messages in the conversation list using the my_text_message layout. The first
 * TextView shows the message text, and the second holds an optional translation for received
 * messages. When the translate preference is on and the text passes the character check, Firebase
 * ML Kit first identifies the language. It then downloads a model for the source-to-target pair if
 * needed and translates, with each step running asynchronously. The second view is tagged with the
 * bound message, and each callback compares that tag before writing, so results for a message
 * whose row has been reused are dropped.
 */
package com.pridanor.chat.im;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pridanor.chat.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

import unnamed.UserPrefs;

public class MyTextMessageProvider extends BaseMessageItemProvider<TextMessage> {

    /**
     * One language identifier per provider instance, reused for every bound row.
     */
    FirebaseLanguageIdentification languageIdentifier = FirebaseNaturalLanguage.getInstance().getLanguageIdentification();

    public MyTextMessageProvider() {
        // Turns off horizontal centering, so rows keep their side alignment.
        mConfig.centerInHorizontal = false;
    }

    /**
     * 字符串中含有非常规字符（如 Emoji 表情）时返回 true
     *
     * @param source
     * @return
     */
    public static boolean noContainsEmoji(String source) {
        // Returns true as soon as any UTF-16 char lies outside the allowed set: 0x0, tab, newline,
        // carriage return, 0x20–0xD7FF and 0xE000–0xFFFD. An emoji stored as a surrogate pair,
        // such as U+1F600, yields chars in 0xD800–0xDFFF and so returns true. A null or empty
        // string returns false.
        if (!TextUtils.isEmpty(source)) {
            int len = source.length();
            for (int i = 0; i < len; i++) {
                char codePoint = source.charAt(i);
                if (isEmojiCharacter(codePoint)) {
                    //判断到了这里表明，确认有表情符号
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The parameter is a 16-bit char, so the 0x10000–0x10FFFF test is never true. Supplementary
     * characters are seen only as surrogate halves, which fall outside every listed range.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }



    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.my_text_message, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, TextMessage textMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView myTextView = (TextView) viewHolder.getView(R.id.my_text);
        TextView myTextView2= (TextView) viewHolder.getView(R.id.my_text2);


        // Direction decides styling: sent text is white, and received text is black in both views.
        boolean isSend=uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        if (isSend){
            myTextView.setTextColor(Color.parseColor("#ffffff"));
        }else {
            myTextView.setTextColor(Color.BLACK);
            myTextView2.setTextColor(Color.BLACK);
        }

        myTextView.setText(textMessage.getContent());
        // The tag is set on every bind, before any branch returns, so a reused row always drops
        // results meant for its previous message.
        myTextView2.setTag(textMessage);

        // Text that fails the character check, such as any text containing an emoji, never gets a
        // translation line. Otherwise, translation runs only when the user's translate preference
        // is on.
        if (noContainsEmoji(textMessage.getContent())){
            myTextView2.setVisibility(View.GONE);
        }else if (UserPrefs.INSTANCE.isTranslate()){
            if (isSend){
                myTextView2.setVisibility(View.GONE);
                String str=uiMessage.getUserInfo().getUserId()+"  111";

            }else {
                // The hint toast shows once, because the hasModel flag is set right after it and
                // later binds skip it.
                if (!UserPrefs.INSTANCE.getHasModel()){
                    ToastUtils.showShort(R.string.trans_hint);
                    UserPrefs.INSTANCE.setHasModel(true);
                }

                // The view stays hidden until a translation or fallback text arrives.
                myTextView2.setVisibility(View.GONE);
                //进行语言识别 然后再进行翻译
                languageIdentifier.identifyLanguage(textMessage.getContent())
                        .addOnSuccessListener(new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(@Nullable String languageCode) {
                                if (myTextView2.getTag() != textMessage) return;
                                // "und" is what the identifier reports when it cannot determine a
                                // language, and in that case nothing is shown.
                                if (!"und".equals(languageCode)) {
                                    //目标语言
                                    int  targetLanguageCode= UserPrefs.INSTANCE.getLanguageCode() ;
                                    // A stored code of 0 falls back to the device locale's
                                    // language, mapped to a translate constant; for example, "de"
                                    // maps to the German constant. An unsupported locale ends the
                                    // callback with the view still hidden.
                                    if (targetLanguageCode==0){
                        Integer localeLanguageCode = FirebaseTranslateLanguage.languageForLanguageCode(Locale.getDefault().getLanguage());
                        if (localeLanguageCode == null) {
                            return;
                        }
                        targetLanguageCode = localeLanguageCode;

                                    }
                                    // The text is translated only when the identified code maps to
                                    // a supported translate language. Any other code shows the
                                    // original text unchanged.
                                    if (languageCode != null && FirebaseTranslateLanguage.languageForLanguageCode(languageCode) != null) {

                                        int languageCode2=  FirebaseTranslateLanguage.languageForLanguageCode(languageCode);
                                        FirebaseTranslatorOptions options =new FirebaseTranslatorOptions.Builder()
                                                .setSourceLanguage(languageCode2)
                                                .setTargetLanguage(targetLanguageCode)
                                                .build();
                                        final FirebaseTranslator englishGermanTranslator = FirebaseNaturalLanguage.getInstance().getTranslator(options);
                                        // The model for this language pair is downloaded on first
                                        // use. translate runs only after the download succeeds; a
                                        // failed download shows the original text instead. The
                                        // translator is closed once either path finishes.
                                        englishGermanTranslator.downloadModelIfNeeded().addOnSuccessListener(
                                                new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void v) {
                                                        englishGermanTranslator.translate(textMessage.getContent()).addOnSuccessListener(
                                                                new OnSuccessListener<String>() {
                                                                    @Override
                                                                    public void onSuccess(String translatedText) {
                                                                        // The tag is checked again here because the download
                                                                        // and the translation can finish long after the row
                                                                        // was rebound.
                                                                        if (myTextView2.getTag() != textMessage) return;
                                                                        myTextView2.setText(translatedText);

                                                                        myTextView2.setVisibility(View.VISIBLE);

                                                                        String result="翻译成功 "+translatedText;

                                                                    }
                                                                }
                                                        ).addOnCompleteListener(task -> englishGermanTranslator.close());
                                                    }
                                                }).addOnFailureListener(e -> {
                                                    // Closing comes before the tag check, so the
                                                    // translator is freed even when the row has moved on
                                                    // to another message.
                                                    englishGermanTranslator.close();
                                                    if (myTextView2.getTag() != textMessage) return;
                                                    myTextView2.setText(textMessage.getContent());
                                                    myTextView2.setVisibility(View.VISIBLE);
                                                });

                                String str="Language: " + languageCode
                                        + "  code:"+FirebaseTranslateLanguage.languageForLanguageCode(languageCode);
                                    } else {
                                        myTextView2.setText(textMessage.getContent());
                                        myTextView2.setVisibility(View.VISIBLE);
                                        String str="翻译失败 "+languageCode;
                                    }
                                }
                            }
                        })
                        .addOnFailureListener( e -> {
                            // If identification fails, the second view stays hidden.
                            String str="识别模型加载失败:"+e.getMessage();
                        });
                String str=uiMessage.getMessage().getSenderUserId()+"  222";
            }

        }else {
            // With translation off, the second view is hidden, so a reused row shows no stale
            // translation.
            myTextView2.setVisibility(View.GONE);
        }


    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage textMessage) {
        // Returns null for empty content. Otherwise AndroidEmoji.ensure converts the emoji in the
        // text for the conversation summary.
        if (!TextUtils.isEmpty(textMessage.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(textMessage.getContent()));
        }
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, TextMessage textMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false, so a tap on a text bubble is not handled here.
        return false;
    }
}
