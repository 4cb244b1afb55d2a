package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.GE;
import com.ixvonix.lib.TE;
import com.ixvonix.lib.oE;
import com.ixvonix.lib.oW;
import com.norsalix.art.database.entity.AchievementInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameAchievementData$$JsonObjectMapper extends JsonMapper<SaveGameAchievementData> {
    private static final JsonMapper<AchievementInfo> ACHIEVEMENT_INFO_MAPPER = LoganSquare.mapperFor(AchievementInfo.class);

    @Override
    public SaveGameAchievementData parse(GE parser) throws IOException {
        SaveGameAchievementData saveGameAchievementData = new SaveGameAchievementData();
        if (((oW) parser).b == null) {
            parser.x();
        }
        if (((oW) parser).b != TE.START_OBJECT) {
            parser.y();
            return null;
        }
        // Reads field by field until END_OBJECT. Names other than "achievements" are ignored by
        // parseField.
        while (parser.x() != TE.END_OBJECT) {
            String fieldName = parser.h();
            parser.x();
            parseField(saveGameAchievementData, fieldName, parser);
            parser.y();
        }
        return saveGameAchievementData;
    }

    @Override
    public void parseField(SaveGameAchievementData saveGameAchievementData, String str, GE parser) throws IOException {
        if ("achievements".equals(str)) {
            // Any non-array value for "achievements", including JSON null, leaves the list null.
            if (((oW) parser).b == TE.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (parser.x() != TE.END_ARRAY) {
                    arrayList.add(ACHIEVEMENT_INFO_MAPPER.parse(parser));
                }
                saveGameAchievementData.setAchievements(arrayList);
                return;
            }
            saveGameAchievementData.setAchievements((ArrayList) null);
        }
    }

    @Override
    public void serialize(SaveGameAchievementData saveGameAchievementData, oE generator, boolean z) throws IOException {
        if (z) {
            generator.y();
        }
        List<AchievementInfo> achievements = saveGameAchievementData.getAchievements();
        if (achievements != null) {
            generator.m("achievements");
            generator.x();
            for (AchievementInfo achievementInfo : achievements) {
                if (achievementInfo != null) {
                    ACHIEVEMENT_INFO_MAPPER.serialize(achievementInfo, generator, true);
                }
            }
            generator.h();
        }
        if (z) {
            generator.k();
        }
    }
}
