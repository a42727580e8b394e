// Stand-in for AppLovin's AppLovinTargetingData: what the app tells of its user.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinTargetingData {
    private AppLovinGender gender;
    private List<String> keywords;
    private Integer yearOfBirth;

    AppLovinTargetingData() {
    }

    public AppLovinGender getGender() {
        return gender;
    }

    public void setGender(AppLovinGender gender) {
        this.gender = gender;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(Integer yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
