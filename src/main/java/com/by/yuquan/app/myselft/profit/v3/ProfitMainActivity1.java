package com.by.yuquan.app.myselft.profit.v3;

/**
 * The same earnings page as ProfitMainActivity, with the same binding.
 */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
