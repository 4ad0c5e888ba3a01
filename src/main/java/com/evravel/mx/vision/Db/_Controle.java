/*
 * Packs a Getset_link's id and position into a ContentValues row and inserts it through Banco's
 * helper. It also forwards id lookups unchanged to Banco's query helper.
 */
package com.evravel.mx.vision.Db;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;

public class _Controle extends Banco {
    ContentValues dados;
    Context context;
    public _Controle(Context context) {
        super(context);
        this.context = context;
    }
    public boolean Salva_meu_cadastro(Getset_link getset_link) {
        dados = new ContentValues();
        dados.put(Tabela_dados.getId(), getset_link.getId());
        dados.put(Tabela_dados.getSstop_position(), getset_link.getPosition());
        // True only when the insert returns a positive row id.
        return Salva_cadastro(Tabela_dados.getTabela(), dados);
    }
    public ArrayList<Getset_link> Lista_dados_link(String id) {
        return Listar_dados_de_acesso(id);
    }

}
