package com.quiz.apps.exam.pdd.kz;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quiz.apps.exam.pdd.kz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.3";
  public static final String APP_METRICA_KEY = "YOUR_APP_METRICA_KEY";
}
