package com.lanteno.translator.classes;

/**
 * A translation row as MyRecyclerViewAdapter shows it: the source text and its translation.
 */
public interface dbgetset {

    String getFrom();

    String getTo();
}
