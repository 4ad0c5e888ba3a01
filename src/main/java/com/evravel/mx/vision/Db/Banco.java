/*
 * Opens one SQLite database file when constructed and keeps a writable handle in db, which the
 * insert, lookup and delete helpers all share. On the first creation of the file, onCreate builds
 * the table whose SQL comes from Tabela_dados. onUpgrade is empty, so raising the version runs no
 * schema change. Lookups and deletes both match rows on the id column. A lookup returns a list
 * with one Getset_link that carries a stored position, or position 0 when no row matches.
 */
package com.evravel.mx.vision.Db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class Banco extends SQLiteOpenHelper {

    /**
     * Static, so the context passed to the most recently constructed Banco, or subclass, is the
     * one onCreate uses for its toast.
     */
    private static Context con;
    private static final String BD_name ="playerhome.sqlite";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which here leaves the existing
     * table unchanged.
     */
    private static final int BD_version=1;
    // VARIAFEL DE ACESSO AO BD
    SQLiteDatabase db;
    Cursor cursor;

    /**
     * getWritableDatabase runs onCreate the first time the file is opened, which is why con is
     * assigned before it.
     */
    public Banco(Context context) {
        super(context, BD_name, null, BD_version);
        con=context;
        //conectar ao banco de dados.
        db = Banco.this.getWritableDatabase();
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(Tabela_dados.Criar_tabela());
            Log.e("BD", " ## TABELAS CRIADO COM SUCESSO ## ");
            Toast.makeText(con,"SUCESSO",Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // The error is only logged. onCreate returns normally, so the helper still records the
            // version and will not call onCreate again for this file.
            Log.e("SQLITE", "## ERRO AO CRIAR TABELAS ##"+e);
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public boolean Salva_cadastro(String Oquetabela, ContentValues Dados){
        boolean result=false;
        try {
            // SQLiteDatabase.insert returns the new row id, or -1 on error, so only a positive id
            // counts as success.
            result=db.insert(Oquetabela, null, Dados)>0;
            Log.e("SQLITE ", " ->> Salva_ sucesso" );
        } catch (Exception e) {
            Log.e("SQLITE ", " Exception "+e);
            result=false;
        }
        return result;
    }
    public ArrayList<Getset_link> Listar_dados_de_acesso(String nomedoid) {
        ArrayList<Getset_link> lista_links_ = new ArrayList<Getset_link>();
        try{
            String sql="select * from "+Tabela_dados.getTabela()+"  where id = ? ";
            // The id is trimmed and bound as a parameter, so " 5 " matches a row whose id is "5".
            cursor=db.rawQuery(sql, new String[]{nomedoid.trim()});
            Getset_link link = null;

            Log.e("DB SQLITE", "total de registro "+cursor.getCount() );
            // Each row replaces link, so when an id appears more than once only the last row's
            // position is returned.
            if (cursor.moveToFirst()) {
                do {
                    link = new Getset_link();
                    link.setPosition(cursor.getLong(cursor.getColumnIndex( Tabela_dados.getSstop_position() )));
                    Log.e("DB SQLITE", "DB SQLITE  P "+link.getPosition()  );
                }while (cursor.moveToNext());
            } else {
                // With no matching row, a placeholder with position 0 is added, so the list is
                // empty only when the query throws.
                link = new Getset_link();
                link.setPosition(0L);
            }
            // adiciona a uma lista
            lista_links_.add(link);
        }catch (Exception e){
            Log.e("ERRO SQLITE", "LINK "+e);
        }finally {if (cursor != null) cursor.close();}
        return lista_links_;
    }
    public boolean Delete_Current(String id) {
        boolean apaga=false;
        try{
            // Reports true whenever the statement runs, even when no row had that id.
            db.execSQL("DELETE FROM "+Tabela_dados.getTabela() +" where id = ?", new Object[]{id.trim()});
            apaga=true;
            Log.e("SQLITE ", "DELETE  "+apaga);
        }catch (Exception e){
            apaga=false;
            Log.e("erro SQLITE ", "DELETE  "+e);
        }
        return apaga;
    }
}
