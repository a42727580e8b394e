// Stand-in for Pangle's PAGRewardItem: the reward the user earned.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    PAGRewardItem() {
    }
}
