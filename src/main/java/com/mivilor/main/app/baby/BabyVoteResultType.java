/*
 * Gson type token whose subclass keeps the ResultVO<BaoBaoVoteOutVOJson> generic type for parsing
 * the vote reply sent from a photo row.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoVoteOutVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyVoteResultType extends TypeToken<ResultVO<BaoBaoVoteOutVOJson>> {

  final BabyVoteClickListener owner;

  BabyVoteResultType(BabyVoteClickListener owner) {
    this.owner = owner;
  }
}
