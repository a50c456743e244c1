package com.lanlator.banana.page.appdetail.data;

/**
 * Has no members.
 */
public final class StringListTypeAdapter {}
