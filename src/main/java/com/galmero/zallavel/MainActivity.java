/*
 * Launch screen that gates entry to the game activity on a stored consent flag. On create it reads
 * the flag: the "-1" default shows a privacy dialog the user cannot dismiss, and any other value
 * starts AppActivity at once. Confirming stores "1" and starts AppActivity, while declining
 * finishes without saving the flag.
 */
package com.galmero.zallavel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.cocos.game.AppActivity;
import com.kcmnq.zallavel.R;
import com.zallavel.lib_commons.DataCache;
import com.zallavel.lib_commons.PrivacyDialog;
import com.zallavel.lib_commons.TextClick;
import com.zallavel.lib_commons.TextClick2;
import com.unity.ct.n;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs with this activity before super.onCreate, so it executes ahead of the framework's
        // own setup.
        n.r(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Both click spans read these static fields, so they are set before the dialog makes the
        // titles clickable.
        TextClick.activity=this;
        TextClick2.activity=this;

        DataCache.getInstance().initSdk(this);
        // "-1" means the privacy terms have not been accepted yet
        if("-1".equals(DataCache.getInstance().getString("com.kcmnjs.zallavel","-1"))){
            showPrivacyDialog(this);
        }else{
            // This activity is not finished here, so it stays below AppActivity in the back stack.
            Intent intent = new Intent(MainActivity.this, AppActivity.class);
            startActivity(intent);
        }
    }
    private void showPrivacyDialog(Context context) {
        onPause();
        String content="我们将通过《隐私政策》和《用户协议》帮助您了解我们收集、使用、保存、共享个人新的情况，特别是我们所采集的个人信息类型与用途对应。此外，您还能了解 您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们的服务";
        SpannableStringBuilder message=new SpannableStringBuilder(content);
        // Offsets 5 to 11 cover 《隐私政策》 with its brackets and 12 to 18 cover 《用户协议》, so editing the
        // content text shifts these ranges.
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")),5, 11, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(new TextClick(),5, 11, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        // The second title gets a click span but no colour span.
        message.setSpan(new TextClick2(), 12, 18, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableStringBuilder cancel=new SpannableStringBuilder("不同意并退出");
        cancel.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")),0, 6, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        PrivacyDialog privacyDialog=new PrivacyDialog(context, "隐私条款提示",message, "同意",cancel);
        privacyDialog.show();
        // Back presses cannot close the dialog, so the user must choose a button.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                // Storing "1" replaces the "-1" default, so later launches skip the dialog in
                // onCreate.
                DataCache.getInstance().setString("com.kcmnjs.zallavel","1");
                privacyDialog.dismiss();
                Intent intent = new Intent(MainActivity.this, AppActivity.class);
                startActivity(intent);
            }

            @Override
            public void doCancel() {
                privacyDialog.dismiss();
                // The flag keeps its "-1" default, so the dialog shows again on the next launch.
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        DataCache.getInstance().initSdk(this);
    }
}
