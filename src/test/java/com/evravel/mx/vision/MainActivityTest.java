/*
 * Runs MainActivity end to end over one link: a stored 1500 must become the start position, and a
 * pause after seeking to 4200 must leave exactly one row holding 4200.
 */
package com.evravel.mx.vision;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.evravel.mx.vision.Db.Banco;
import com.evravel.mx.vision.Db.Getset_link;
import com.evravel.mx.vision.Db.Tabela_dados;
import com.evravel.mx.vision.Db._Controle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String LINK = "http://v/filme.mp4";

    @Test
    public void retomaOLinkEGuardaANovaPosicao() {
        Getset_link salvo = new Getset_link();
        salvo.setId(LINK);
        salvo.setPosition(1500);
        new _Controle(RuntimeEnvironment.getApplication()).Salva_meu_cadastro(salvo);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup();
        MainActivity activity = controller.get();
        // Runs the posted banner load, whose callback makes the ad view visible.
        shadowOf(Looper.getMainLooper()).idle();
        VideoView videoView = activity.findViewById(R.id.videoView);
        assertEquals(1500, videoView.getCurrentPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        videoView.seekTo(4200);
        controller.pause();
        assertEquals(4200, new _Controle(activity).Lista_dados_link(LINK).get(0).getPosition());
        // Counts the rows for LINK directly: the delete before the save in onPause is what keeps
        // this at 1.
        assertEquals(1, DatabaseUtils.queryNumEntries(new Banco(activity).getReadableDatabase(),
                Tabela_dados.getTabela(), Tabela_dados.getId() + " = ?", new String[]{LINK}));
    }
}
