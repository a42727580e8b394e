package com.quiz.apps.exam.pdd.kz.datanetwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.quiz.apps.exam.pdd.kz.datanetwork";

  public static final String BUILD_TYPE = "release";

  public static final String ENDPOINT = "https://stub.com";

  public static final String APP_AD_ID = "YOUR_APP_AD_UNIT_ID";

  public static final String TRAIN_AD_ID = "YOUR_TRAIN_AD_UNIT_ID";
}
