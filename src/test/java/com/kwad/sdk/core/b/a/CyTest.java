/*
 * Runs cy.Je() on an emptied gu.Jf() map and expects sixteen entries, with FraudDataInfo's class
 * mapped to an ey.
 */
package com.kwad.sdk.core.b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import org.junit.Test;

public class CyTest {

    @Test
    public void jeFillsTheRegistryWithSixteenEntries() {
        // Without this, entries left by earlier tests would skew the count.
        gu.Jf().clear();
        cy.Je();
        assertEquals(16, gu.Jf().size());
        assertTrue(gu.Jf().get(RewardFraudVerifyRespInfo.FraudDataInfo.class) instanceof ey);
    }
}
