/*
 * Takes the parsed tag response and flattens each group's elements into one list, copying group
 * values onto each element. It then replaces every stored tag with that list. Failed or empty
 * responses are only logged.
 */
package com.mivilor.main.core.tagdb;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

final class TagSyncCallback implements Handler.Callback {

    final TagLocalSync syncer;
    TagSyncCallback(TagLocalSync tagLocalSync) {
        this.syncer = tagLocalSync;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final boolean handleMessage(Message message) {
        // This cast holds only because syncTags requested this type through TagListTypeToken.
        ResultVO<List<TagResult>> result = (ResultVO<List<TagResult>>) message.obj;
        if (result.isOKHasData()) {
            List<TagElementVo> votoList = new ArrayList<TagElementVo>();
            List<TagResult> results = (List<TagResult>) result.getData();
            if (CollectionUtils.isEmpty(results)) {
                Logger.error("TagResSyncToLocal", "Tag List is empty");
            } else {
                for (TagResult voTag : results) {
                    if (voTag.getElements() == null) {
                        continue;
                    }
                    for (TagElementVo tagVo : voTag.getElements()) {
                        // The group's num, type and position id overwrite the element's own
                        // values, and the group's type is stored as the element's rule type.
                        tagVo.setNum(voTag.getNum());
                        tagVo.setRuleType(voTag.getType());
                        tagVo.setPositionId(voTag.getPositionId());
                        votoList.add(tagVo);
                    }
                }

                // Old tags are cleared only when at least one element arrived, so a response whose
                // groups have no elements keeps the stored set. Each saveTag has its own
                // transaction, so a row that fails to insert undoes neither the clear nor the
                // other rows.
                if (votoList.size() > 0) {
                    syncer.dao.clearTags();
                    for (TagElementVo voElement : votoList) {
                        syncer.dao.saveTag(voElement);
                        Logger.info("TagResSyncToLocal", "insert", voElement.toString());
                    }
                } else {
                    Logger.error("TagResSyncToLocal","TAG handleCallBack with a void vo");
                }
            }
        } else {
            Logger.error("TagResSyncToLocal", "Interface data error");
        }
        // Returning false tells a Handler using this callback that its own handleMessage may still
        // run.
        return false;
    }
}
