/*
 * Gives adapters the application and the activity in front in two forms. The plain getters never
 * return null: they throw or fall back to the application. The OrNull variants return null
 * instead, for callers that can do without one.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The application and the activity in front, as the mediation and its adapters see them.
 */
public interface ContextService {
    @NonNull
    Application getApplication();

    /**
     * The activity in front when there is one, else the application.
     */
    @NonNull
    Context getContext();

    @Nullable
    Context getContextOrNull();

    /**
     * @throws ActivityNotFoundException when no activity is in front.
     */
    @NonNull
    Activity getActivity() throws ActivityNotFoundException;

    @Nullable
    Activity getActivityOrNull();
}
