/*
 * Resumes a video at its saved spot and stores the new spot on leaving: onCreate reads the link
 * from the intent and seeks to the position _Controle holds for it, onPause writes the current
 * position, and onDestroy closes _Controle after the last save.
 */
package com.evravel.mx.vision;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.evravel.mx.vision.Db.Getset_link;
import com.evravel.mx.vision.Db._Controle;
import com.evravel.mx.vision.Util.AdMob;

/**
 * The player: plays the link it is opened with from where it last stopped, and keeps the new stop
 * position when it pauses.
 */
public class MainActivity extends Activity {
    VideoView videoView;
    String link;
    _Controle controle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new AdMob(this, this).setBannerAd(findViewById(R.id.adView));
        AdMob.showAdWithDelay();
        link = getIntent().getDataString();
        videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(getIntent().getData());
        controle = new _Controle(this);
        // An unknown link still yields one entry, at 0, so get(0) starts such a video from the
        // beginning.
        videoView.seekTo((int) controle.Lista_dados_link(link).get(0).getPosition());
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Deleting first keeps one row per link, since the table has no unique column and saving
        // alone would add another row on each pause.
        controle.Delete_Current(link);
        Getset_link getset_link = new Getset_link();
        getset_link.setId(link);
        getset_link.setPosition(videoView.getCurrentPosition());
        controle.Salva_meu_cadastro(getset_link);
    }

    @Override
    protected void onDestroy() {
        controle.close();
        super.onDestroy();
    }
}
