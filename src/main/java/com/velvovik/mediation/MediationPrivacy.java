/*
 * Each answer is asked for by network name, so an implementation can give networks different
 * answers; PrivacyState gives them all the same one.
 */
package com.velvovik.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The user's privacy choices as one network asks for them; null means the user has not chosen.
 */
public interface MediationPrivacy {
    @Nullable
    Boolean hasConsentGDPR(@NonNull String network);

    @Nullable
    Boolean isOutSaleCCPA(@NonNull String network);

    @Nullable
    Boolean isAppliesCOPPA(@NonNull String network);
}
