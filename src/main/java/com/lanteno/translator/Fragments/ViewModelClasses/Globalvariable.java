/*
 * Holds process-wide mutable state in a singleton that is created when the class loads.
 * ItemClickPos starts at -1 and ItemClickChatMsg starts false.
 */
package com.lanteno.translator.Fragments.ViewModelClasses;

public class Globalvariable {
    private static final Globalvariable ourInstance = new Globalvariable();

    public static Globalvariable getInstance() {
        return ourInstance;
    }

    private Globalvariable() {
    }
   public Boolean ItemClickChatMsg=false;
   public int ItemClickPos=-1;
}
