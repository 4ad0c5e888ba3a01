/*
 * Exercises _Controle and Banco against Robolectric's SQLite, which starts each test with a fresh
 * application and database. The helpers open a new _Controle per call, so saves and reads go
 * through separate instances unless a test keeps one. The last test checks that failures come back
 * as false or an empty list rather than as exceptions.
 */
package com.evravel.mx.vision.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BancoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private boolean salva(String id, long position) {
        Getset_link link = new Getset_link();
        link.setId(id);
        link.setPosition(position);
        return new _Controle(context).Salva_meu_cadastro(link);
    }

    /**
     * Asserts exactly one entry, so it also checks that an unknown id yields a single entry
     * instead of an empty list.
     */
    private long posicao(String id) {
        ArrayList<Getset_link> lista = new _Controle(context).Lista_dados_link(id);
        assertEquals(1, lista.size());
        return lista.get(0).getPosition();
    }

    @Test
    public void salvaCriaTabelaNaPrimeiraAbertura() {
        assertTrue(salva("http://v/1.mp4", 1500));
        assertEquals("SUCESSO", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listaDaUltimaPosicaoOuZero() {
        salva("http://v/1.mp4", 1500);
        salva("http://v/1.mp4", 2500);
        salva("http://v/2.mp4", 700);
        // Two rows now exist for 1.mp4, since nothing deletes before these saves, and the later
        // one, 2500, is the one returned.
        assertEquals(2500, posicao("http://v/1.mp4"));
        // Spaces around the id still match the row saved without them.
        assertEquals(700, posicao(" http://v/2.mp4 "));
        assertEquals(0, posicao("http://v/3.mp4"));
    }

    @Test
    public void deleteEsqueceSoAqueleLink() {
        salva("http://v/1.mp4", 1500);
        salva("http://v/2.mp4", 700);
        assertTrue(new _Controle(context).Delete_Current("http://v/1.mp4"));
        assertEquals(0, posicao("http://v/1.mp4"));
        assertEquals(700, posicao("http://v/2.mp4"));
    }

    @Test
    public void mesmoControleSegueAbertoDepoisDeSalvar() {
        _Controle controle = new _Controle(context);
        Getset_link link = new Getset_link();
        link.setId("http://v/1.mp4");
        link.setPosition(1500);
        assertTrue(controle.Salva_meu_cadastro(link));
        assertEquals(1500, controle.Lista_dados_link("http://v/1.mp4").get(0).getPosition());
        assertTrue(controle.Delete_Current("http://v/1.mp4"));
    }

    @Test
    public void errosDevolvemFalseOuListaVazia() {
        Banco banco = new Banco(context);
        // A table name that does not exist makes the insert fail, and the failure is reported as
        // false.
        assertFalse(banco.Salva_cadastro("nao_existe", new ContentValues()));
        banco.close();
        assertFalse(banco.Delete_Current("http://v/1.mp4"));
        assertTrue(banco.Listar_dados_de_acesso("http://v/1.mp4").isEmpty());
    }
}
