package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The glass templates' export quota: members are unlimited, others get at most what remains. */
public class GlassQuotaTest {
    @Test
    public void aBatchIsCutToWhatRemainsAndNeverBelowZero() {
        assertEquals(2, new LiquidMergeQuota(false, 2, BadgeType.Merge, false).clampRemaining(5));
        assertEquals(0, new LiquidMergeQuota(false, -1, BadgeType.Merge, false).clampRemaining(5));
        assertEquals(5, new LiquidMergeQuota(true, 0, BadgeType.Merge, false).clampRemaining(5));
    }

    @Test
    public void lifetimeQuotasCountInTotalAndDailyOnesPerDay() {
        assertEquals("共 3 次，剩余 1/3", new LiquidMergeQuota(false, 1, BadgeType.Menu, true).describe());
        assertEquals("今日可用 1/3 次", new LiquidMergeQuota(false, 1, BadgeType.Music, false).describe());
        assertEquals("会员不限次", new LiquidMergeQuota(true, 1, BadgeType.Music, false).describe());
    }
}
