/*
 * Registers sixteen pairs, each made of a class from the reward packages and a newly created
 * companion object, through put calls on what gu.Jf() returns. The static method Je does all the
 * work in one pass and keeps no state in cy.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;

public final class cy {
    /**
     * Each line calls gu.Jf() again and puts one class key with a new object, so calling Je a
     * second time repeats all sixteen puts with fresh instances.
     */
    public static void Je() {
        gu.Jf().put(com.kwad.components.ad.reward.c.e.a_2.class, new eg());
        gu.Jf().put(com.kwad.components.ad.reward.c.b.class, new gx());
        gu.Jf().put(com.kwad.components.ad.reward.model.b.class, new br());
        gu.Jf().put(com.kwad.components.ad.reward.k.r.a_2.class, new lk());
        gu.Jf().put(com.kwad.components.ad.reward.h.b.class, new jm());
        gu.Jf().put(h_2.c.class, new cn());
        gu.Jf().put(RewardMonitorInfo.class, new jo());
        gu.Jf().put(com.kwad.components.ad.reward.retryReward.c.class, new jp_2());
        gu.Jf().put(com.kwad.components.ad.reward.k.n.a_2.class, new ib());
        gu.Jf().put(com.kwad.components.ad.reward.k.f.a_2.class, new co_2());
        gu.Jf().put(com.kwad.components.ad.reward.k.t.a_2.class, new ke());
        gu.Jf().put(RewardCheckMonitorInfo.class, new jk());
        gu.Jf().put(RewardWebViewInfo.class, new ju());
        gu.Jf().put(com.kwad.components.ad.reward.d.b.class, new jn());
        gu.Jf().put(RewardFraudVerifyRespInfo.FraudDataInfo.class, new ey());
        gu.Jf().put(com.kwad.components.ad.reward.k.m.a_2.class, new bu());
    }
}
