/*
 * Gives the schema text for the one table of stop positions: Criar_tabela assembles the CREATE
 * statement, and the static getters hand out the table and column names that queries build on, as
 * the tests do for their row count.
 */
package com.evravel.mx.vision.Db;

/**
 * Table name, column names and CREATE statement for the single table Banco works on.
 */
public class Tabela_dados {
    //NOME DA TABELAS
   private static final String tabela="tabela_dados_url";
   /**
    * Shared static state: each Criar_tabela call overwrites it and setMinha_tabela can replace it,
    * so getMinha_tabela returns whatever text was written last.
    */
   private static String Minha_tabela="";
    // CAMPOS
    private static final String id ="id";
    private static final String sstop_position ="sstop_position";

    //METODO PARA CRIAR A TABELA
    public static String Criar_tabela(){
        // Rebuilds the text from scratch on each call, giving " CREATE TABLE  tabela_dados_url(id
        // LONGTEXT,sstop_position TEXT )". No column is unique, so repeated ids are allowed.
        Minha_tabela = " CREATE TABLE  "+tabela;
        Minha_tabela= Minha_tabela + "(";
        Minha_tabela= Minha_tabela + id+" LONGTEXT,";
        // Positions are written as longs into a TEXT column. Text affinity stores them as text,
        // and Cursor.getLong parses them back.
        Minha_tabela= Minha_tabela + sstop_position +" TEXT";
        Minha_tabela= Minha_tabela + " )";
        return Minha_tabela;
    }

    public static String getMinha_tabela() {
        return Minha_tabela;
    }
    public static void setMinha_tabela(String minha_tabela) {
        Minha_tabela = minha_tabela;
    }
    public static String getId(){
        return id;
    }

    public static String getSstop_position(){
        return sstop_position;
    }
    public static String getTabela(){
        return tabela;
    }

}
