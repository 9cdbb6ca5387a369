// Stand-in for the ad SDK behind com.kwad.* (not served): an empty class under the name cy.java uses.
package com.kwad.components.ad.reward.monitor;

public class RewardMonitorInfo {
}
