/*
 * Defines the one fixed list of promoted apps that the home banner cycles through, built as
 * AdEntry values pairing an app package with its icon, title and description resources.
 */
package app.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.babushkinanatoly.development.voicenotepad.R;

// Apps shown in the home screen banner
public abstract class AdCatalog {
    /**
     * Built once at class initialization and shared by every BannerController. Order matters: the
     * controller filters this list and then steps through it by index, so reordering changes which
     * app shows first. Every entry passes a description, so the description line stays visible for
     * all of them.
     */
    public static final List ads = CollectionsKt.listOf(new AdEntry[] { new AdEntry("ru.sampleapps.vocup", R.drawable.ad_vocup_icon, R.string.ad_vocup_title,
            R.string.ad_vocup_desc), new AdEntry("ru.vsms", R.drawable.ad_write_by_voice_icon, R.string.ad_write_by_voice_title, R.string.ad_write_by_voice_desc), new AdEntry
            ("ru.yvs", R.drawable.ad_voice_search_icon, R.string.ad_voice_search_title, R.string.ad_voice_search_desc), new AdEntry("ru.samplenotes.development.voicenotepad", R.drawable.ad_voice_notes_icon, R.string.ad_voice_notes_title,
            R.string.ad_voice_notes_desc), new AdEntry("ru.sampleapps.colorspots", R.drawable.ad_color_spots_icon, R.string.ad_color_spots_title, R.string.ad_color_spots_desc), new AdEntry("ru.sampleapps.random", R.drawable.ad_random_icon,
            R.string.ad_random_title, R.string.ad_random_desc), new AdEntry("ru.sampleapps.counter", R.drawable.ad_counter_icon, R.string.ad_counter_title, R.string.ad_counter_desc), new AdEntry("ru.sampleteam.sendcontactsfree", R.drawable
            .ad_share_contacts_icon, R.string.ad_share_contacts_title, R.string.ad_share_contacts_desc), new AdEntry("ru.ee", R.drawable.ad_tuner_icon, R.string.ad_tuner_title,
            R.string.ad_tuner_desc) });
}
