package com.evravel.mx.vision.Db;

/**
 * Table name, column names and CREATE statement for the single table Banco works on.
 */
public class Talela_dados {
    //NOME DA TABELAS
   private static final String taleba="tabela_dados_url";
   private static String Minha_tabala="";
    // CAMPOS
    private static final String id ="id";
    private static final String sstop_position ="sstop_position";

    //METODO PARA CRIAR A TABELA
    public static String Criar_tabela(){
        // Rebuilds the text from scratch on each call, giving " CREATE TABLE  tabela_dados_url(id
        // LONGTEXT,sstop_position TEXT )". No column is unique, so repeated ids are allowed.
        Minha_tabala = " CREATE TABLE  "+taleba;
        Minha_tabala= Minha_tabala + "(";
        Minha_tabala= Minha_tabala + id+" LONGTEXT,";
        // Positions are written as longs into a TEXT column. Text affinity stores them as text,
        // and Cursor.getLong parses them back.
        Minha_tabala= Minha_tabala + sstop_position +" TEXT";
        Minha_tabala= Minha_tabala + " )";
        return Minha_tabala;
    }

    public static String getMinha_tabala() {
        return Minha_tabala;
    }
    public static void setMinha_tabala(String minha_tabala) {
        Minha_tabala = minha_tabala;
    }
    public static String getId(){
        return id;
    }

    public static String getSstop_position(){
        return sstop_position;
    }
    public static String getTaleba(){
        return taleba;
    }

}
