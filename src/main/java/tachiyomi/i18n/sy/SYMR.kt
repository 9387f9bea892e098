/*
 * Exposes the app's extra string and plural resources, taken from the imported R class aliased
 * SYR, as moko-resources handles that shared code can pass around without holding a raw Android
 * int. Every field wraps one generated id in a StringResource or a PluralsResource and does
 * nothing else. The text is looked up later, when a caller resolves the handle against a context,
 * so the locale at that moment decides the language. The strings and plurals objects are
 * independent holders: touching one builds all of its fields at once and leaves the other alone.
 * No field reads another, so declaration order inside each object has no effect on any value.
 */
package tachiyomi.i18n.sy

import app.komikku.beta.R as SYR
import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

/**
 * Plain namespace with no fields of its own; its only members are the two nested objects. Each
 * nested object compiles to its own JVM class, so loading SYMR does not build either set of
 * wrappers. Call sites read SYMR.strings.x or SYMR.plurals.x.
 */
object SYMR {

    /**
     * On the first access of any member, the JVM initializes this object once and constructs every
     * val below in declaration order, several hundred wrappers in one pass. Concurrent first
     * accesses wait on class initialization and all see the same instance. After that each field
     * is a final reference, so repeated reads of one field return the same wrapper.
     */
    object strings {
        /**
         * Each field name here equals the name of the R entry it wraps, character for character,
         * so a search for one finds the other. If a resource is renamed or removed, the reference
         * through SYR.string fails at compile time rather than at run time. The constructor only
         * stores the int id; no text is read until a caller resolves it.
         */
        val action_clean_titles = StringResource(SYR.string.action_clean_titles)
        val action_edit_info = StringResource(SYR.string.action_edit_info)
        /**
         * These entry_type_ wrappers form a set with entry_type_manga further down, five in all.
         * They are separate ids and nothing here links them, so code that needs all five must name
         * each one.
         */
        val entry_type_manhwa = StringResource(SYR.string.entry_type_manhwa)
        val entry_type_manhua = StringResource(SYR.string.entry_type_manhua)
        val entry_type_comic = StringResource(SYR.string.entry_type_comic)
        val entry_type_webtoon = StringResource(SYR.string.entry_type_webtoon)

        val pref_category_all_sources = StringResource(SYR.string.pref_category_all_sources)

        /**
         * Three category wrappers. pref_category_all_sources above and pref_category_navbar
         * further down share the prefix but are separate ids, so the prefix alone does not gather
         * a complete list.
         */
        val pref_category_eh = StringResource(SYR.string.pref_category_eh)
        val pref_category_fork = StringResource(SYR.string.pref_category_fork)
        val pref_category_mangadex = StringResource(SYR.string.pref_category_mangadex)

        /**
         * The largest settings run begins here. It keeps each base entry next to its variants: a
         * name, then _summary, _option_N, _on and _off, or _error entries for the same setting. No
         * code derives one name from another, so adding a variant means adding both the resource
         * and its field.
         */
        val ehentai_prefs_account_settings = StringResource(SYR.string.ehentai_prefs_account_settings)
        val enable_exhentai = StringResource(SYR.string.enable_exhentai)
        val requires_login = StringResource(SYR.string.requires_login)
        val use_hentai_at_home = StringResource(SYR.string.use_hentai_at_home)
        val use_hentai_at_home_summary = StringResource(SYR.string.use_hentai_at_home_summary)
        /**
         * Only two numbered options exist for this setting, _option_1 and _option_2, and the same
         * holds for show_japanese_titles just below. A third choice would need a new resource and
         * a new field here.
         */
        val use_hentai_at_home_option_1 = StringResource(SYR.string.use_hentai_at_home_option_1)
        val use_hentai_at_home_option_2 = StringResource(SYR.string.use_hentai_at_home_option_2)
        val show_japanese_titles = StringResource(SYR.string.show_japanese_titles)
        val show_japanese_titles_option_1 = StringResource(SYR.string.show_japanese_titles_option_1)
        val show_japanese_titles_option_2 = StringResource(SYR.string.show_japanese_titles_option_2)
        val use_original_images = StringResource(SYR.string.use_original_images)
        /**
         * The _on and _off entries are two independent ids. Which one is shown for a given state
         * is decided by the caller, not by anything in this object.
         */
        val use_original_images_on = StringResource(SYR.string.use_original_images_on)
        val use_original_images_off = StringResource(SYR.string.use_original_images_off)
        val watched_tags = StringResource(SYR.string.watched_tags)
        val watched_tags_summary = StringResource(SYR.string.watched_tags_summary)
        val watched_tags_exh = StringResource(SYR.string.watched_tags_exh)
        /**
         * Two families of three entries each follow. The first is a label, an _error entry and a
         * _summary entry; then come the same three for the watching threshold. The spellings are
         * used exactly as written, and each field names its resource directly, so the two must
         * stay in step.
         */
        val tag_filtering_threshold = StringResource(SYR.string.tag_filtering_threshold)
        val tag_filtering_threshhold_error = StringResource(SYR.string.tag_filtering_threshhold_error)
        val tag_filtering_threshhold_summary = StringResource(SYR.string.tag_filtering_threshhold_summary)
        val tag_watching_threshhold = StringResource(SYR.string.tag_watching_threshhold)
        val tag_watching_threshhold_error = StringResource(SYR.string.tag_watching_threshhold_error)
        val tag_watching_threshhold_summary = StringResource(SYR.string.tag_watching_threshhold_summary)
        val language_filtering = StringResource(SYR.string.language_filtering)
        val language_filtering_summary = StringResource(SYR.string.language_filtering_summary)
        val frong_page_categories = StringResource(SYR.string.frong_page_categories)
        val fromt_page_categories_summary = StringResource(SYR.string.fromt_page_categories_summary)
        val watched_list_default = StringResource(SYR.string.watched_list_default)
        val watched_list_state_summary = StringResource(SYR.string.watched_list_state_summary)
        val eh_image_quality_summary = StringResource(SYR.string.eh_image_quality_summary)
        val eh_image_quality = StringResource(SYR.string.eh_image_quality)
        /**
         * Six quality wrappers: auto, then 2400, 1600, 1280, 980 and 780 in descending order. The
         * numbers live only in the identifiers. No numeric value is attached to these handles, so
         * mapping a chosen entry to a size has to happen where the setting is read.
         */
        val eh_image_quality_auto = StringResource(SYR.string.eh_image_quality_auto)
        val eh_image_quality_2400 = StringResource(SYR.string.eh_image_quality_2400)
        val eh_image_quality_1600 = StringResource(SYR.string.eh_image_quality_1600)
        val eh_image_quality_1280 = StringResource(SYR.string.eh_image_quality_1280)
        val eh_image_quality_980 = StringResource(SYR.string.eh_image_quality_980)
        val eh_image_quality_780 = StringResource(SYR.string.eh_image_quality_780)
        val pref_enhanced_e_hentai_view = StringResource(SYR.string.pref_enhanced_e_hentai_view)
        val pref_enhanced_e_hentai_view_summary = StringResource(SYR.string.pref_enhanced_e_hentai_view_summary)
        /**
         * This favorites_sync entry sits with the settings labels. It is a separate id from the
         * longer favorites_sync_ run further down; the two sets share a prefix, but nothing groups
         * them.
         */
        val favorites_sync = StringResource(SYR.string.favorites_sync)
        val disable_favorites_uploading = StringResource(SYR.string.disable_favorites_uploading)
        val disable_favorites_uploading_summary = StringResource(SYR.string.disable_favorites_uploading_summary)
        val show_favorite_sync_notes = StringResource(SYR.string.show_favorite_sync_notes)
        val show_favorite_sync_notes_summary = StringResource(SYR.string.show_favorite_sync_notes_summary)
        val please_login = StringResource(SYR.string.please_login)
        val ignore_sync_errors = StringResource(SYR.string.ignore_sync_errors)
        val ignore_sync_errors_summary = StringResource(SYR.string.ignore_sync_errors_summary)
        val force_sync_state_reset = StringResource(SYR.string.force_sync_state_reset)
        val force_sync_state_reset_summary = StringResource(SYR.string.force_sync_state_reset_summary)
        val sync_state_reset = StringResource(SYR.string.sync_state_reset)
        val gallery_update_checker = StringResource(SYR.string.gallery_update_checker)
        val auto_update_restrictions = StringResource(SYR.string.auto_update_restrictions)
        val time_between_batches = StringResource(SYR.string.time_between_batches)
        /**
         * Eight interval choices: never, then 1, 2, 3, 6, 12, 24 and 48 hours. As with the quality
         * list, the hour counts exist only in the names; each wrapper holds an id, not a duration.
         */
        val time_between_batches_never = StringResource(SYR.string.time_between_batches_never)
        val time_between_batches_1_hour = StringResource(SYR.string.time_between_batches_1_hour)
        val time_between_batches_2_hours = StringResource(SYR.string.time_between_batches_2_hours)
        val time_between_batches_3_hours = StringResource(SYR.string.time_between_batches_3_hours)
        val time_between_batches_6_hours = StringResource(SYR.string.time_between_batches_6_hours)
        val time_between_batches_12_hours = StringResource(SYR.string.time_between_batches_12_hours)
        val time_between_batches_24_hours = StringResource(SYR.string.time_between_batches_24_hours)
        val time_between_batches_48_hours = StringResource(SYR.string.time_between_batches_48_hours)
        /**
         * Two separate summary ids for the same setting. Which one is chosen, and with what
         * arguments, is left to the caller.
         */
        val time_between_batches_summary_1 = StringResource(SYR.string.time_between_batches_summary_1)
        val time_between_batches_summary_2 = StringResource(SYR.string.time_between_batches_summary_2)
        val show_updater_statistics = StringResource(SYR.string.show_updater_statistics)
        val gallery_updater_statistics_collection = StringResource(SYR.string.gallery_updater_statistics_collection)
        val gallery_updater_statistics = StringResource(SYR.string.gallery_updater_statistics)
        val gallery_updater_stats_text = StringResource(SYR.string.gallery_updater_stats_text)
        val gallery_updater_not_ran_yet = StringResource(SYR.string.gallery_updater_not_ran_yet)
        val gallery_updater_stats_time = StringResource(SYR.string.gallery_updater_stats_time)
        val settings_profile_note = StringResource(SYR.string.settings_profile_note)
        val settings_profile_note_message = StringResource(SYR.string.settings_profile_note_message)
        /**
         * Six eh_settings_ entries: a success entry, a configuration failure with its _message, an
         * uploading entry with its _message, and an out-of-slots error.
         */
        val eh_settings_successfully_uploaded = StringResource(SYR.string.eh_settings_successfully_uploaded)
        val eh_settings_configuration_failed = StringResource(SYR.string.eh_settings_configuration_failed)
        val eh_settings_configuration_failed_message = StringResource(SYR.string.eh_settings_configuration_failed_message)
        val eh_settings_uploading_to_server = StringResource(SYR.string.eh_settings_uploading_to_server)
        val eh_settings_uploading_to_server_message = StringResource(SYR.string.eh_settings_uploading_to_server_message)
        val eh_settings_out_of_slots_error = StringResource(SYR.string.eh_settings_out_of_slots_error)
        val recheck_login_status = StringResource(SYR.string.recheck_login_status)
        val alternative_login_page = StringResource(SYR.string.alternative_login_page)
        val skip_page_restyling = StringResource(SYR.string.skip_page_restyling)
        val custom_igneous_cookie = StringResource(SYR.string.custom_igneous_cookie)
        val custom_igneous_cookie_message = StringResource(SYR.string.custom_igneous_cookie_message)

        /**
         * The developer_tools heading is followed by five label and _summary pairs, each base
         * entry declared directly before its summary.
         */
        val developer_tools = StringResource(SYR.string.developer_tools)
        val toggle_hentai_features = StringResource(SYR.string.toggle_hentai_features)
        val toggle_hentai_features_summary = StringResource(SYR.string.toggle_hentai_features_summary)
        val toggle_delegated_sources = StringResource(SYR.string.toggle_delegated_sources)
        val toggle_delegated_sources_summary = StringResource(SYR.string.toggle_delegated_sources_summary)
        val log_level = StringResource(SYR.string.log_level)
        val log_level_summary = StringResource(SYR.string.log_level_summary)
        val enable_source_blacklist = StringResource(SYR.string.enable_source_blacklist)
        val enable_source_blacklist_summary = StringResource(SYR.string.enable_source_blacklist_summary)
        val open_debug_menu = StringResource(SYR.string.open_debug_menu)
        val open_debug_menu_summary = StringResource(SYR.string.open_debug_menu_summary)

        val clean_up_downloaded_chapters = StringResource(SYR.string.clean_up_downloaded_chapters)

        /**
         * In this data_saver_ group, data_saver_image_format has two summaries, _on and _off,
         * rather than a single _summary. The text shown therefore depends on a state the caller
         * supplies.
         */
        val data_saver = StringResource(SYR.string.data_saver)
        val data_saver_summary = StringResource(SYR.string.data_saver_summary)
        val data_saver_downloader = StringResource(SYR.string.data_saver_downloader)
        val data_saver_ignore_jpeg = StringResource(SYR.string.data_saver_ignore_jpeg)
        val data_saver_ignore_gif = StringResource(SYR.string.data_saver_ignore_gif)
        val data_saver_image_quality = StringResource(SYR.string.data_saver_image_quality)
        val data_saver_image_quality_summary = StringResource(SYR.string.data_saver_image_quality_summary)
        val data_saver_image_format = StringResource(SYR.string.data_saver_image_format)
        val data_saver_image_format_summary_on = StringResource(SYR.string.data_saver_image_format_summary_on)
        val data_saver_image_format_summary_off = StringResource(SYR.string.data_saver_image_format_summary_off)
        val data_saver_color_bw = StringResource(SYR.string.data_saver_color_bw)
        val data_saver_server_summary = StringResource(SYR.string.data_saver_server_summary)
        /**
         * Three log levels, minimal, extra and extreme, each with a _desc twin declared after all
         * three labels. The pairing is by name only, since all six are separate ids.
         */
        val log_minimal = StringResource(SYR.string.log_minimal)
        val log_extra = StringResource(SYR.string.log_extra)
        val log_extreme = StringResource(SYR.string.log_extreme)
        val log_minimal_desc = StringResource(SYR.string.log_minimal_desc)
        val log_extra_desc = StringResource(SYR.string.log_extra_desc)
        val log_extreme_desc = StringResource(SYR.string.log_extreme_desc)

        val toggle_expand_search_filters = StringResource(SYR.string.toggle_expand_search_filters)
        /**
         * The same label plus _summary shape recurs with put_merge_in_overflow further down, but
         * the two pairs sit apart in the file.
         */
        val put_recommends_in_overflow = StringResource(SYR.string.put_recommends_in_overflow)
        val put_recommends_in_overflow_summary = StringResource(SYR.string.put_recommends_in_overflow_summary)

        /**
         * A navigation bar category heading and three toggles; none of the toggles has a _summary
         * entry.
         */
        val pref_category_navbar = StringResource(SYR.string.pref_category_navbar)
        val pref_hide_updates_button = StringResource(SYR.string.pref_hide_updates_button)
        val pref_hide_history_button = StringResource(SYR.string.pref_hide_history_button)
        val pref_show_bottom_bar_labels = StringResource(SYR.string.pref_show_bottom_bar_labels)

        val pref_sorting_settings = StringResource(SYR.string.pref_sorting_settings)
        /**
         * library_group_updates is the label, followed by three option entries: _global,
         * _all_but_ungrouped and _all. The plain ungrouped entry further down is a separate id.
         */
        val library_group_updates = StringResource(SYR.string.library_group_updates)
        val library_group_updates_global = StringResource(SYR.string.library_group_updates_global)
        val library_group_updates_all_but_ungrouped = StringResource(SYR.string.library_group_updates_all_but_ungrouped)
        val library_group_updates_all = StringResource(SYR.string.library_group_updates_all)

        val pref_source_source_filtering = StringResource(SYR.string.pref_source_source_filtering)
        val pref_source_source_filtering_summery = StringResource(SYR.string.pref_source_source_filtering_summery)
        val pref_source_navigation = StringResource(SYR.string.pref_source_navigation)
        val pref_source_navigation_summery = StringResource(SYR.string.pref_source_navigation_summery)
        val pref_local_source_hidden_folders = StringResource(SYR.string.pref_local_source_hidden_folders)
        val pref_local_source_hidden_folders_summery = StringResource(SYR.string.pref_local_source_hidden_folders_summery)

        val custom_entry_info = StringResource(SYR.string.custom_entry_info)

        /**
         * Biometric lock schedule entries: times, the edit action, an empty-state entry, a
         * conflict entry, then days with its _summary. The count-dependent num_lock_times lives in
         * plurals, where the wording varies with a quantity.
         */
        val biometric_lock_times = StringResource(SYR.string.biometric_lock_times)
        val action_edit_biometric_lock_times = StringResource(SYR.string.action_edit_biometric_lock_times)
        val biometric_lock_times_empty = StringResource(SYR.string.biometric_lock_times_empty)
        val biometric_lock_time_conflicts = StringResource(SYR.string.biometric_lock_time_conflicts)
        val biometric_lock_days = StringResource(SYR.string.biometric_lock_days)
        val biometric_lock_days_summary = StringResource(SYR.string.biometric_lock_days_summary)
        /**
         * Seven day names, Sunday first. Nothing here collects them into a list, so a caller that
         * needs the week in order must build that list itself.
         */
        val sunday = StringResource(SYR.string.sunday)
        val monday = StringResource(SYR.string.monday)
        val tuesday = StringResource(SYR.string.tuesday)
        val wednesday = StringResource(SYR.string.wednesday)
        val thursday = StringResource(SYR.string.thursday)
        val friday = StringResource(SYR.string.friday)
        val saturday = StringResource(SYR.string.saturday)

        /**
         * page_downloading is followed by three settings, download threads, aggressive loading and
         * skipping the queue on retry, each a label plus _summary.
         */
        val page_downloading = StringResource(SYR.string.page_downloading)
        val download_threads = StringResource(SYR.string.download_threads)
        val download_threads_summary = StringResource(SYR.string.download_threads_summary)
        val aggressively_load_pages = StringResource(SYR.string.aggressively_load_pages)
        val aggressively_load_pages_summary = StringResource(SYR.string.aggressively_load_pages_summary)
        val skip_queue_on_retry = StringResource(SYR.string.skip_queue_on_retry)
        val skip_queue_on_retry_summary = StringResource(SYR.string.skip_queue_on_retry_summary)
        val reader_preload_amount = StringResource(SYR.string.reader_preload_amount)
        /**
         * Eight preload choices: 4, 6, 8, 10, 12, 14, 16 and 20 pages. The step is 2 up to 16 and
         * then jumps to 20, with no 18 entry. As elsewhere, the amount is only part of the name.
         */
        val reader_preload_amount_4_pages = StringResource(SYR.string.reader_preload_amount_4_pages)
        val reader_preload_amount_6_pages = StringResource(SYR.string.reader_preload_amount_6_pages)
        val reader_preload_amount_8_pages = StringResource(SYR.string.reader_preload_amount_8_pages)
        val reader_preload_amount_10_pages = StringResource(SYR.string.reader_preload_amount_10_pages)
        val reader_preload_amount_12_pages = StringResource(SYR.string.reader_preload_amount_12_pages)
        val reader_preload_amount_14_pages = StringResource(SYR.string.reader_preload_amount_14_pages)
        val reader_preload_amount_16_pages = StringResource(SYR.string.reader_preload_amount_16_pages)
        val reader_preload_amount_20_pages = StringResource(SYR.string.reader_preload_amount_20_pages)
        val reader_preload_amount_summary = StringResource(SYR.string.reader_preload_amount_summary)
        val reader_cache_size = StringResource(SYR.string.reader_cache_size)
        val reader_cache_size_summary = StringResource(SYR.string.reader_cache_size_summary)
        val preserve_reading_position = StringResource(SYR.string.preserve_reading_position)
        /**
         * auto_webtoon_mode, tap_scroll_page and reader_bottom_buttons each carry a _summary.
         * preserve_reading_position and the cache size pair above follow their own shape.
         */
        val auto_webtoon_mode = StringResource(SYR.string.auto_webtoon_mode)
        val auto_webtoon_mode_summary = StringResource(SYR.string.auto_webtoon_mode_summary)
        val tap_scroll_page = StringResource(SYR.string.tap_scroll_page)
        val tap_scroll_page_summary = StringResource(SYR.string.tap_scroll_page_summary)
        val reader_bottom_buttons = StringResource(SYR.string.reader_bottom_buttons)
        val reader_bottom_buttons_summary = StringResource(SYR.string.reader_bottom_buttons_summary)

        /**
         * Seekbar settings: three label and _summary pairs, one each for the vertical seekbar in
         * landscape, left-handed placement and forcing horizontal.
         */
        val pref_show_vert_seekbar_landscape = StringResource(SYR.string.pref_show_vert_seekbar_landscape)
        val pref_show_vert_seekbar_landscape_summary = StringResource(SYR.string.pref_show_vert_seekbar_landscape_summary)
        val pref_left_handed_vertical_seekbar = StringResource(SYR.string.pref_left_handed_vertical_seekbar)
        val pref_left_handed_vertical_seekbar_summary = StringResource(SYR.string.pref_left_handed_vertical_seekbar_summary)
        val pref_force_horz_seekbar = StringResource(SYR.string.pref_force_horz_seekbar)
        val pref_force_horz_seekbar_summary = StringResource(SYR.string.pref_force_horz_seekbar_summary)

        /**
         * Three reader actions, autoscroll, retry all and boost page, each later given a _help
         * title and a _help_message. Boost page alone has six further entries for invalid,
         * errored, downloading, downloaded, boosted and invalid loader. eh_autoscroll_freq_invalid
         * belongs to the same family but is declared much further down.
         */
        val eh_autoscroll = StringResource(SYR.string.eh_autoscroll)
        val eh_retry_all = StringResource(SYR.string.eh_retry_all)
        val eh_boost_page = StringResource(SYR.string.eh_boost_page)
        val eh_autoscroll_help = StringResource(SYR.string.eh_autoscroll_help)
        val eh_autoscroll_help_message = StringResource(SYR.string.eh_autoscroll_help_message)
        val eh_retry_all_help = StringResource(SYR.string.eh_retry_all_help)
        val eh_retry_all_help_message = StringResource(SYR.string.eh_retry_all_help_message)
        val eh_boost_page_help = StringResource(SYR.string.eh_boost_page_help)
        val eh_boost_page_help_message = StringResource(SYR.string.eh_boost_page_help_message)
        val eh_boost_page_invalid = StringResource(SYR.string.eh_boost_page_invalid)
        val eh_boost_page_errored = StringResource(SYR.string.eh_boost_page_errored)
        val eh_boost_page_downloading = StringResource(SYR.string.eh_boost_page_downloading)
        val eh_boost_page_downloaded = StringResource(SYR.string.eh_boost_page_downloaded)
        val eh_boost_boosted = StringResource(SYR.string.eh_boost_boosted)
        val eh_boost_invalid_loader = StringResource(SYR.string.eh_boost_invalid_loader)

        /**
         * Border cropping has one entry per viewer mode: pager, continuous vertical and webtoon.
         */
        val pref_crop_borders_pager = StringResource(SYR.string.pref_crop_borders_pager)
        val pref_crop_borders_continuous_vertical = StringResource(SYR.string.pref_crop_borders_continuous_vertical)
        val pref_crop_borders_webtoon = StringResource(SYR.string.pref_crop_borders_webtoon)

        /**
         * Double-page actions form a small grid. The cover can be set from the first or second
         * page, while save and share each have first, second and combined variants, eight entries
         * in all.
         */
        val action_set_first_page_cover = StringResource(SYR.string.action_set_first_page_cover)
        val action_set_second_page_cover = StringResource(SYR.string.action_set_second_page_cover)
        val action_save_first_page = StringResource(SYR.string.action_save_first_page)
        val action_save_second_page = StringResource(SYR.string.action_save_second_page)
        val action_share_first_page = StringResource(SYR.string.action_share_first_page)
        val action_share_second_page = StringResource(SYR.string.action_share_second_page)
        val action_save_combined_page = StringResource(SYR.string.action_save_combined_page)
        val action_share_combined_page = StringResource(SYR.string.action_share_combined_page)

        val share_pages_info = StringResource(SYR.string.share_pages_info)

        val eh_auto_webtoon_snack = StringResource(SYR.string.eh_auto_webtoon_snack)

        /**
         * A page_layout heading with single, double and shifted double layouts, an automatic
         * orientation entry with its note, and an invert option.
         */
        val page_layout = StringResource(SYR.string.page_layout)
        val shift_double_pages = StringResource(SYR.string.shift_double_pages)
        val double_pages = StringResource(SYR.string.double_pages)
        val single_page = StringResource(SYR.string.single_page)
        val automatic_orientation = StringResource(SYR.string.automatic_orientation)
        val automatic_can_still_switch = StringResource(SYR.string.automatic_can_still_switch)
        val invert_double_pages = StringResource(SYR.string.invert_double_pages)

        val az_recommends = StringResource(SYR.string.az_recommends)

        /**
         * The merge entries continue elsewhere: merge_settings, the three merged_ error entries
         * and the dedupe_ entries appear further down as separate ids.
         */
        val merge = StringResource(SYR.string.merge)
        val merge_with_another_source = StringResource(SYR.string.merge_with_another_source)
        val entry_merged = StringResource(SYR.string.entry_merged)
        val failed_merge = StringResource(SYR.string.failed_merge)
        val merge_unknown_entry = StringResource(SYR.string.merge_unknown_entry)

        /**
         * The edit form: add_tag, then five _hint entries for title, description, author, artist
         * and thumbnail URL. The find_in_another_source entry closes the group.
         */
        val add_tag = StringResource(SYR.string.add_tag)
        val title_hint = StringResource(SYR.string.title_hint)
        val description_hint = StringResource(SYR.string.description_hint)
        val author_hint = StringResource(SYR.string.author_hint)
        val artist_hint = StringResource(SYR.string.artist_hint)
        val thumbnail_url_hint = StringResource(SYR.string.thumbnail_url_hint)
        val find_in_another_source = StringResource(SYR.string.find_in_another_source)

        /**
         * _exclude and _stop_exclude are kept as two ids rather than one entry with a state
         * argument.
         */
        val data_saver_exclude = StringResource(SYR.string.data_saver_exclude)
        val data_saver_stop_exclude = StringResource(SYR.string.data_saver_stop_exclude)

        /**
         * Saved-search entries. save_search_ has a hint, a delete title with its _message, and an
         * invalid entry; save_search_invalid_name, declared much further down, is a separate id.
         */
        val searching_source = StringResource(SYR.string.searching_source)
        val could_not_find_entry = StringResource(SYR.string.could_not_find_entry)
        val automatic_search_error = StringResource(SYR.string.automatic_search_error)
        val saved_searches = StringResource(SYR.string.saved_searches)
        val save_search = StringResource(SYR.string.save_search)
        val save_search_hint = StringResource(SYR.string.save_search_hint)
        val save_search_delete = StringResource(SYR.string.save_search_delete)
        val save_search_delete_message = StringResource(SYR.string.save_search_delete_message)
        val save_search_invalid = StringResource(SYR.string.save_search_invalid)

        val no_source_categories = StringResource(SYR.string.no_source_categories)
        val invalid_category_name = StringResource(SYR.string.invalid_category_name)

        /**
         * pref_tag_sorting is the label here, while its description, pref_tag_sorting_desc, is in
         * plurals because its wording depends on a count.
         */
        val pref_tag_sorting = StringResource(SYR.string.pref_tag_sorting)
        val tag_sorting = StringResource(SYR.string.tag_sorting)
        val action_add_tags_message = StringResource(SYR.string.action_add_tags_message)
        val action_edit_tags = StringResource(SYR.string.action_edit_tags)
        val information_empty_tags = StringResource(SYR.string.information_empty_tags)
        val error_tag_exists = StringResource(SYR.string.error_tag_exists)

        val ext_redundant = StringResource(SYR.string.ext_redundant)
        val redundant_extension_message = StringResource(SYR.string.redundant_extension_message)

        val select_sources = StringResource(SYR.string.select_sources)
        val latest_ = StringResource(SYR.string.latest_)
        val no_valid_entry = StringResource(SYR.string.no_valid_entry)
        val lewd = StringResource(SYR.string.lewd)
        val tracking_status = StringResource(SYR.string.tracking_status)
        val ungrouped = StringResource(SYR.string.ungrouped)
        val not_tracked = StringResource(SYR.string.not_tracked)

        /**
         * The long favorites_sync_ run starts here. By name it covers initializing, fetching,
         * calculating remote and local changes, syncing category names, cleaning up and
         * completing, along with the error and notes entries.
         */
        val sync_favorites = StringResource(SYR.string.sync_favorites)
        val favorites_sync_error = StringResource(SYR.string.favorites_sync_error)
        val show_gallery = StringResource(SYR.string.show_gallery)
        val favorites_sync_bad_library_state = StringResource(SYR.string.favorites_sync_bad_library_state)
        val favorites_syncing = StringResource(SYR.string.favorites_syncing)
        val favorites_sync_error_string = StringResource(SYR.string.favorites_sync_error_string)
        val favorites_sync_done_errors = StringResource(SYR.string.favorites_sync_done_errors)
        val favorites_sync_done_errors_message = StringResource(SYR.string.favorites_sync_done_errors_message)
        val favorites_sync_verifying_library = StringResource(SYR.string.favorites_sync_verifying_library)
        /**
         * Wrapped across lines only for length; the call is the same as the one-line form and
         * builds the same kind of wrapper.
         */
        val favorites_sync_gallery_multiple_categories_error = StringResource(
            SYR.string.favorites_sync_gallery_multiple_categories_error,
        )
        val favorites_sync_downloading = StringResource(SYR.string.favorites_sync_downloading)
        val favorites_sync_failed_to_featch = StringResource(SYR.string.favorites_sync_failed_to_featch)
        val favorites_sync_could_not_fetch = StringResource(SYR.string.favorites_sync_could_not_fetch)
        val favorites_sync_calculating_remote_changes = StringResource(
            SYR.string.favorites_sync_calculating_remote_changes,
        )
        val favorites_sync_calculating_local_changes = StringResource(SYR.string.favorites_sync_calculating_local_changes)
        val favorites_sync_syncing_category_names = StringResource(SYR.string.favorites_sync_syncing_category_names)
        val favorites_sync_cleaning_up = StringResource(SYR.string.favorites_sync_cleaning_up)
        val favorites_sync_complete = StringResource(SYR.string.favorites_sync_complete)
        val favorites_sync_ignoring_exception = StringResource(SYR.string.favorites_sync_ignoring_exception)
        val favorites_sync_sync_error = StringResource(SYR.string.favorites_sync_sync_error)
        val favorites_sync_unknown_error = StringResource(SYR.string.favorites_sync_unknown_error)
        val favorites_sync_network_error = StringResource(SYR.string.favorites_sync_network_error)
        val favorites_sync_removing_galleries = StringResource(SYR.string.favorites_sync_removing_galleries)
        val favorites_sync_unable_to_delete = StringResource(SYR.string.favorites_sync_unable_to_delete)
        val favorites_sync_adding_to_remote = StringResource(SYR.string.favorites_sync_adding_to_remote)
        val favorites_sync_unable_to_add_to_remote = StringResource(SYR.string.favorites_sync_unable_to_add_to_remote)
        val favorites_sync_remove_from_local = StringResource(SYR.string.favorites_sync_remove_from_local)
        val favorites_sync_add_to_local = StringResource(SYR.string.favorites_sync_add_to_local)
        val favorites_sync_remote_not_exist = StringResource(SYR.string.favorites_sync_remote_not_exist)
        val favorites_sync_failed_to_add_to_local = StringResource(SYR.string.favorites_sync_failed_to_add_to_local)
        val favorites_sync_failed_to_add_to_local_error = StringResource(
            SYR.string.favorites_sync_failed_to_add_to_local_error,
        )
        val favorites_sync_failed_to_add_to_local_unknown_type = StringResource(
            SYR.string.favorites_sync_failed_to_add_to_local_unknown_type,
        )
        val favorites_sync_gallery_in_multiple_categories = StringResource(
            SYR.string.favorites_sync_gallery_in_multiple_categories,
        )
        val favorites_sync_initializing = StringResource(SYR.string.favorites_sync_initializing)
        val favorites_sync_processing_throttle = StringResource(SYR.string.favorites_sync_processing_throttle)
        val favorites_sync_notes = StringResource(SYR.string.favorites_sync_notes)
        val favorites_sync_notes_message = StringResource(SYR.string.favorites_sync_notes_message)
        val favorites_sync_reset = StringResource(SYR.string.favorites_sync_reset)
        val favorites_sync_reset_message = StringResource(SYR.string.favorites_sync_reset_message)

        /**
         * Batch-add entries: one md_ description among eh_ ones, then batch_add_ entries including
         * four _log_message variants for success, unknown type, unknown source and not exist.
         */
        val eh_batch_add = StringResource(SYR.string.eh_batch_add)
        val md_batch_add_description = StringResource(SYR.string.md_batch_add_description)
        val eh_batch_add_description = StringResource(SYR.string.eh_batch_add_description)
        val eh_batch_add_title = StringResource(SYR.string.eh_batch_add_title)
        val eh_batch_add_button = StringResource(SYR.string.eh_batch_add_button)
        val eh_batch_add_adding_galleries = StringResource(SYR.string.eh_batch_add_adding_galleries)
        val eh_batch_add_finish = StringResource(SYR.string.eh_batch_add_finish)
        val batch_add_no_valid_galleries = StringResource(SYR.string.batch_add_no_valid_galleries)
        val batch_add_no_valid_galleries_message = StringResource(SYR.string.batch_add_no_valid_galleries_message)
        val batch_add = StringResource(SYR.string.batch_add)
        val batch_add_ok = StringResource(SYR.string.batch_add_ok)
        val batch_add_error = StringResource(SYR.string.batch_add_error)
        val batch_add_summary = StringResource(SYR.string.batch_add_summary)
        val batch_add_success_log_message = StringResource(SYR.string.batch_add_success_log_message)
        val batch_add_unknown_type_log_message = StringResource(SYR.string.batch_add_unknown_type_log_message)
        val batch_add_unknown_source_log_message = StringResource(SYR.string.batch_add_unknown_source_log_message)
        val batch_add_not_exist_log_message = StringResource(SYR.string.batch_add_not_exist_log_message)

        /**
         * Eight gallery_adder_ entries: one for the import in progress and seven for errors or
         * mismatches.
         */
        val gallery_adder_importing_gallery = StringResource(SYR.string.gallery_adder_importing_gallery)
        val gallery_adder_source_uri_must_match = StringResource(SYR.string.gallery_adder_source_uri_must_match)
        val gallery_adder_uri_map_to_gallery_error = StringResource(SYR.string.gallery_adder_uri_map_to_gallery_error)
        val gallery_adder_uri_map_to_chapter_error = StringResource(SYR.string.gallery_adder_uri_map_to_chapter_error)
        val gallery_adder_uri_clean_error = StringResource(SYR.string.gallery_adder_uri_clean_error)
        val gallery_adder_chapter_fetch_error = StringResource(SYR.string.gallery_adder_chapter_fetch_error)
        val gallery_adder_could_not_add_gallery = StringResource(SYR.string.gallery_adder_could_not_add_gallery)
        val gallery_adder_could_not_identify_chapter = StringResource(SYR.string.gallery_adder_could_not_identify_chapter)

        val launching_app = StringResource(SYR.string.launching_app)
        val error_with_reason = StringResource(SYR.string.error_with_reason)
        val could_not_open_entry = StringResource(SYR.string.could_not_open_entry)
        val loading_entry = StringResource(SYR.string.loading_entry)

        /**
         * Eleven rating entries, from rating10 down to rating0. Nothing here maps a score to its
         * field, so code holding a number from 0 through 10 must pick the matching field itself.
         * no_rating below is a separate twelfth entry for the case with no score.
         */
        val rating10 = StringResource(SYR.string.rating10)
        val rating9 = StringResource(SYR.string.rating9)
        val rating8 = StringResource(SYR.string.rating8)
        val rating7 = StringResource(SYR.string.rating7)
        val rating6 = StringResource(SYR.string.rating6)
        val rating5 = StringResource(SYR.string.rating5)
        val rating4 = StringResource(SYR.string.rating4)
        val rating3 = StringResource(SYR.string.rating3)
        val rating2 = StringResource(SYR.string.rating2)
        val rating1 = StringResource(SYR.string.rating1)
        val rating0 = StringResource(SYR.string.rating0)

        val no_rating = StringResource(SYR.string.no_rating)
        /**
         * Eleven category names, from doujinshi through video, each its own id with no shared
         * list.
         */
        val doujinshi = StringResource(SYR.string.doujinshi)
        val artist_cg = StringResource(SYR.string.artist_cg)
        val game_cg = StringResource(SYR.string.game_cg)
        val western = StringResource(SYR.string.western)
        val non_h = StringResource(SYR.string.non_h)
        val image_set = StringResource(SYR.string.image_set)
        val cosplay = StringResource(SYR.string.cosplay)
        val asian_porn = StringResource(SYR.string.asian_porn)
        val misc = StringResource(SYR.string.misc)
        val artbook = StringResource(SYR.string.artbook)
        val video = StringResource(SYR.string.video)

        /**
         * Metadata labels start here and run through several short groups down to anime_planet_id.
         */
        val more_info = StringResource(SYR.string.more_info)
        val alt_title = StringResource(SYR.string.alt_title)
        /**
         * SYR.string.id is a string entry named id inside the string class. Despite the name, it
         * is unrelated to the R.id class of view ids.
         */
        val id = StringResource(SYR.string.id)
        val token = StringResource(SYR.string.token)
        val is_exhentai_gallery = StringResource(SYR.string.is_exhentai_gallery)
        val thumbnail_url = StringResource(SYR.string.thumbnail_url)
        val genre = StringResource(SYR.string.genre)
        val date_posted = StringResource(SYR.string.date_posted)
        val page_count = StringResource(SYR.string.page_count)
        val parent = StringResource(SYR.string.parent)
        val visible = StringResource(SYR.string.visible)

        val language = StringResource(SYR.string.language)
        val gallery_size = StringResource(SYR.string.gallery_size)
        val total_favorites = StringResource(SYR.string.total_favorites)
        val total_ratings = StringResource(SYR.string.total_ratings)
        val average_rating = StringResource(SYR.string.average_rating)
        val aged = StringResource(SYR.string.aged)
        val last_update_check = StringResource(SYR.string.last_update_check)
        val path = StringResource(SYR.string.path)

        val artist = StringResource(SYR.string.artist)
        val characters = StringResource(SYR.string.characters)
        val group = StringResource(SYR.string.group)

        val media_id = StringResource(SYR.string.media_id)
        val japanese_title = StringResource(SYR.string.japanese_title)
        val english_title = StringResource(SYR.string.english_title)
        val short_title = StringResource(SYR.string.short_title)
        val cover_image_file_type = StringResource(SYR.string.cover_image_file_type)
        val thumbnail_image_file_type = StringResource(SYR.string.thumbnail_image_file_type)
        val url = StringResource(SYR.string.url)
        /**
         * uploader_capital and uploader are two separate ids, so choosing one field over the other
         * chooses between two distinct texts.
         */
        val uploader_capital = StringResource(SYR.string.uploader_capital)
        val uploader = StringResource(SYR.string.uploader)
        val rating_string = StringResource(SYR.string.rating_string)

        val collection = StringResource(SYR.string.collection)
        val parodies = StringResource(SYR.string.parodies)

        val author = StringResource(SYR.string.author)
        val last_chapter_number = StringResource(SYR.string.last_chapter_number)
        val follow_status = StringResource(SYR.string.follow_status)
        /**
         * Five _id labels for external identifiers, one field per identifier kind, declared side
         * by side.
         */
        val anilist_id = StringResource(SYR.string.anilist_id)
        val kitsu_id = StringResource(SYR.string.kitsu_id)
        val mal_id = StringResource(SYR.string.mal_id)
        val manga_updates_id = StringResource(SYR.string.manga_updates_id)
        val anime_planet_id = StringResource(SYR.string.anime_planet_id)

        val translated = StringResource(SYR.string.translated)
        val is_visible = StringResource(SYR.string.is_visible)
        val language_translated = StringResource(SYR.string.language_translated)

        /**
         * merge_settings comes with three merged_ error entries, then a dedupe_priority label with
         * two choices: most chapters and highest chapter.
         */
        val merge_settings = StringResource(SYR.string.merge_settings)
        val merged_references_invalid = StringResource(SYR.string.merged_references_invalid)
        val merged_chapter_updates_error = StringResource(SYR.string.merged_chapter_updates_error)
        val merged_toggle_download_chapters_error = StringResource(
            SYR.string.merged_toggle_download_chapters_error,
        )
        val dedupe_priority = StringResource(SYR.string.dedupe_priority)
        val dedupe_most_chapters = StringResource(SYR.string.dedupe_most_chapters)
        val dedupe_highest_chapter = StringResource(SYR.string.dedupe_highest_chapter)

        /**
         * The mangadex_ settings here, following the follows sync, preferred source and push
         * favorites entries, each have a label and _summary pair; the remaining entries in the
         * group stand alone.
         */
        val md_follows_unfollowed = StringResource(SYR.string.md_follows_unfollowed)
        val mangadex_sync_follows_to_library = StringResource(SYR.string.mangadex_sync_follows_to_library)
        val mangadex_sync_follows_to_library_summary = StringResource(
            SYR.string.mangadex_sync_follows_to_library_summary,
        )
        val mangadex_preffered_source = StringResource(SYR.string.mangadex_preffered_source)
        val mangadex_preffered_source_summary = StringResource(
            SYR.string.mangadex_preffered_source_summary,
        )
        val mangadex_add_to_follows = StringResource(SYR.string.mangadex_add_to_follows)
        val mangadex_follows = StringResource(SYR.string.mangadex_follows)
        val random = StringResource(SYR.string.random)
        val mangadex_push_favorites_to_mangadex = StringResource(
            SYR.string.mangadex_push_favorites_to_mangadex,
        )
        val mangadex_push_favorites_to_mangadex_summary = StringResource(
            SYR.string.mangadex_push_favorites_to_mangadex_summary,
        )
        val similar = StringResource(SYR.string.similar)
        /**
         * A single fallback string. The unit wording for the same humanize_ family is in plurals
         * as seven count-dependent entries.
         */
        val humanize_fallback = StringResource(SYR.string.humanize_fallback)

        /**
         * entry_type_manga completes the five-member entry_type_ set begun at the top of this
         * object.
         */
        val entry_type_manga = StringResource(SYR.string.entry_type_manga)
        val pref_ehentai_summary = StringResource(SYR.string.pref_ehentai_summary)
        val pref_mangadex_summary = StringResource(SYR.string.pref_mangadex_summary)

        /**
         * Two data saver server names and the label for choosing between them.
         */
        val bandwidth_hero = StringResource(SYR.string.bandwidth_hero)
        val wsrv = StringResource(SYR.string.wsrv)
        val bandwidth_data_saver_server = StringResource(SYR.string.bandwidth_data_saver_server)

        val put_merge_in_overflow = StringResource(SYR.string.put_merge_in_overflow)
        val put_merge_in_overflow_summary = StringResource(SYR.string.put_merge_in_overflow_summary)
        val pref_previews_row_count = StringResource(SYR.string.pref_previews_row_count)

        /**
         * Three sync interval entries, update_30min, update_1hour and update_3hour, are
         * interleaved with the sync settings rather than declared together. Their durations exist
         * only in the names.
         */
        val update_30min = StringResource(SYR.string.update_30min)
        val pref_sync_interval = StringResource(SYR.string.pref_sync_interval)
        val sync_in_progress = StringResource(SYR.string.sync_in_progress)
        val update_1hour = StringResource(SYR.string.update_1hour)
        val pref_google_drive_purge_sync_data = StringResource(SYR.string.pref_google_drive_purge_sync_data)
        val update_3hour = StringResource(SYR.string.update_3hour)
        val label_triggers = StringResource(SYR.string.label_triggers)
        /**
         * pref_sync_host and pref_sync_api_key each come with a _summ description entry.
         */
        val pref_sync_host = StringResource(SYR.string.pref_sync_host)
        val pref_sync_host_summ = StringResource(SYR.string.pref_sync_host_summ)
        val pref_sync_api_key = StringResource(SYR.string.pref_sync_api_key)
        val pref_sync_api_key_summ = StringResource(SYR.string.pref_sync_api_key_summ)
        val pref_sync_now_group_title = StringResource(SYR.string.pref_sync_now_group_title)
        val pref_sync_now = StringResource(SYR.string.pref_sync_now)
        val pref_sync_now_subtitle = StringResource(SYR.string.pref_sync_now_subtitle)
        val pref_sync_service = StringResource(SYR.string.pref_sync_service)
        val pref_sync_service_category = StringResource(SYR.string.pref_sync_service_category)
        val pref_sync_automatic_category = StringResource(SYR.string.pref_sync_automatic_category)
        val pref_choose_what_to_sync = StringResource(SYR.string.pref_choose_what_to_sync)
        val syncyomi = StringResource(SYR.string.syncyomi)
        val last_synchronization = StringResource(SYR.string.last_synchronization)

        /**
         * Sign-in, purge and login outcome entries for the drive option. The login failed and not
         * signed in entries follow a few lines later as separate ids.
         */
        val google_drive = StringResource(SYR.string.google_drive)
        val pref_google_drive_sign_in = StringResource(SYR.string.pref_google_drive_sign_in)
        val google_drive_sync_data_purged = StringResource(SYR.string.google_drive_sync_data_purged)
        val google_drive_sync_data_not_found = StringResource(SYR.string.google_drive_sync_data_not_found)
        val google_drive_sync_data_purge_error = StringResource(SYR.string.google_drive_sync_data_purge_error)
        val google_drive_login_success = StringResource(SYR.string.google_drive_login_success)
        val pref_hide_feed = StringResource(SYR.string.pref_hide_feed)
        val pref_feed_position = StringResource(SYR.string.pref_feed_position)
        val pref_feed_position_summery = StringResource(SYR.string.pref_feed_position_summery)

        val google_drive_login_failed = StringResource(SYR.string.google_drive_login_failed)
        val google_drive_not_signed_in = StringResource(SYR.string.google_drive_not_signed_in)

        val pref_sync_options = StringResource(SYR.string.pref_sync_options)
        val pref_purge_confirmation_title = StringResource(SYR.string.pref_purge_confirmation_title)
        /**
         * The sync_on_ triggers are split across two groups: chapter read, chapter open and app
         * resume here, and app start below. label_triggers above serves as their heading.
         */
        val sync_on_chapter_read = StringResource(SYR.string.sync_on_chapter_read)
        val sync_on_chapter_open = StringResource(SYR.string.sync_on_chapter_open)
        val sync_on_app_resume = StringResource(SYR.string.sync_on_app_resume)
        val sync_library = StringResource(SYR.string.sync_library)
        val delete_time_range_confirmation = StringResource(SYR.string.delete_time_range_confirmation)
        /**
         * Database encryption has a title, a _subtitle and a _message spread over these two
         * groups. encryption_type further down chooses among aes_256, aes_128 and
         * standard_zip_encryption, three entries declared on different lines.
         */
        val encrypt_database_subtitle = StringResource(SYR.string.encrypt_database_subtitle)
        val set_cbz_zip_password = StringResource(SYR.string.set_cbz_zip_password)

        val pref_sync_options_summ = StringResource(SYR.string.pref_sync_options_summ)
        val encrypt_database = StringResource(SYR.string.encrypt_database)
        val pref_purge_confirmation_message = StringResource(SYR.string.pref_purge_confirmation_message)
        val sync_on_app_start = StringResource(SYR.string.sync_on_app_start)
        val delete_time_range = StringResource(SYR.string.delete_time_range)
        val encrypt_database_message = StringResource(SYR.string.encrypt_database_message)
        val favorites_sync_conformation_message = StringResource(
            SYR.string.favorites_sync_conformation_message,
        )
        /**
         * Seventeen relation_ entries are scattered from here to relation_preserialization. Their
         * file order carries no meaning, so code listing relation kinds must name each one.
         */
        val relation_similar = StringResource(SYR.string.relation_similar)
        val relation_prequel = StringResource(SYR.string.relation_prequel)
        val alt_titles = StringResource(SYR.string.alt_titles)
        val encryption_type = StringResource(SYR.string.encryption_type)
        val aes_256 = StringResource(SYR.string.aes_256)
        val relation_adapted_from = StringResource(SYR.string.relation_adapted_from)
        val relation_based_on = StringResource(SYR.string.relation_based_on)
        val relation_side_story = StringResource(SYR.string.relation_side_story)
        val relation_colored = StringResource(SYR.string.relation_colored)
        val relation_serialization = StringResource(SYR.string.relation_serialization)
        val page_preview_page_go_to = StringResource(SYR.string.page_preview_page_go_to)

        val aes_128 = StringResource(SYR.string.aes_128)
        val community_recommendations = StringResource(SYR.string.community_recommendations)
        val relation_monochrome = StringResource(SYR.string.relation_monochrome)
        val relation_main_story = StringResource(SYR.string.relation_main_story)
        val relation_doujinshi = StringResource(SYR.string.relation_doujinshi)
        val relation_alternate_version = StringResource(SYR.string.relation_alternate_version)
        val standard_zip_encryption = StringResource(SYR.string.standard_zip_encryption)
        /**
         * Four center margin choices exist: none, double page, wide page, and double and wide
         * page. They are declared out of order on different lines, with pref_center_margin, its
         * summary and center_margin as labels.
         */
        val center_margin_double_and_wide_page = StringResource(
            SYR.string.center_margin_double_and_wide_page,
        )
        val delete_tag = StringResource(SYR.string.delete_tag)
        val relation_sequel = StringResource(SYR.string.relation_sequel)
        val relation_alternate_story = StringResource(SYR.string.relation_alternate_story)
        val feed_tab_empty = StringResource(SYR.string.feed_tab_empty)
        /**
         * Three archive reader modes, cache to disk, load from file and load into memory, with
         * pref_archive_reader_mode and its _summary as the label.
         */
        val archive_mode_cache_to_disk = StringResource(SYR.string.archive_mode_cache_to_disk)
        val pref_archive_reader_mode = StringResource(SYR.string.pref_archive_reader_mode)
        val add_tags = StringResource(SYR.string.add_tags)
        /**
         * The cbz password entries here join set_cbz_zip_password above and
         * password_protect_downloads with its _summary just below.
         */
        val delete_cbz_archive_password = StringResource(SYR.string.delete_cbz_archive_password)
        val cbz_archive_password = StringResource(SYR.string.cbz_archive_password)
        val center_margin_none = StringResource(SYR.string.center_margin_none)
        val archive_mode_load_from_file = StringResource(SYR.string.archive_mode_load_from_file)
        val archive_mode_load_into_memory = StringResource(SYR.string.archive_mode_load_into_memory)
        val password_protect_downloads = StringResource(SYR.string.password_protect_downloads)
        val page_previews = StringResource(SYR.string.page_previews)
        val include_all_read_entries = StringResource(SYR.string.include_all_read_entries)
        val ignore_non_library_entries = StringResource(SYR.string.ignore_non_library_entries)
        val pref_clear_page_preview_cache = StringResource(SYR.string.pref_clear_page_preview_cache)

        val password_protect_downloads_summary = StringResource(
            SYR.string.password_protect_downloads_summary,
        )
        /**
         * Feed entries for add, delete and the empty tab; the hide and position settings for the
         * feed appear earlier.
         */
        val feed_add = StringResource(SYR.string.feed_add)
        val more_previews = StringResource(SYR.string.more_previews)
        val pref_smooth_scroll = StringResource(SYR.string.pref_smooth_scroll)
        val eh_autoscroll_freq_invalid = StringResource(SYR.string.eh_autoscroll_freq_invalid)
        val save_search_invalid_name = StringResource(SYR.string.save_search_invalid_name)
        val relation_same_franchise = StringResource(SYR.string.relation_same_franchise)
        val delete_tag_confirmation = StringResource(SYR.string.delete_tag_confirmation)
        val reset_info = StringResource(SYR.string.reset_info)
        val pref_archive_reader_mode_summary = StringResource(SYR.string.pref_archive_reader_mode_summary)
        val feed_delete = StringResource(SYR.string.feed_delete)
        val pref_center_margin = StringResource(SYR.string.pref_center_margin)
        val center_margin = StringResource(SYR.string.center_margin)
        val pref_center_margin_summary = StringResource(SYR.string.pref_center_margin_summary)
        val center_margin_double_page = StringResource(SYR.string.center_margin_double_page)
        val center_margin_wide_page = StringResource(SYR.string.center_margin_wide_page)
        val feed = StringResource(SYR.string.feed)
        val entry_not_tracked = StringResource(SYR.string.entry_not_tracked)
        val relation_shared_universe = StringResource(SYR.string.relation_shared_universe)
        val relation_spin_off = StringResource(SYR.string.relation_spin_off)
        val relation_preserialization = StringResource(SYR.string.relation_preserialization)
        val select_tracker = StringResource(SYR.string.select_tracker)
        val similar_titles = StringResource(SYR.string.similar_titles)
        /**
         * The label and summary for resolving trackers from source metadata, the last pair in this
         * group.
         */
        val pref_tracker_resolve_using_source_metadata = StringResource(SYR.string.pref_tracker_resolve_using_source_metadata)
        val pref_tracker_resolve_using_source_metadata_summary = StringResource(SYR.string.pref_tracker_resolve_using_source_metadata_summary)

        /**
         * Eight rec_ entries: two titles, a no-results entry, an error title and error string, and
         * three progress states.
         */
        val rec_common_recommendations = StringResource(SYR.string.rec_common_recommendations)
        val rec_search_short = StringResource(SYR.string.rec_search_short)
        val rec_no_results = StringResource(SYR.string.rec_no_results)
        val rec_error_title = StringResource(SYR.string.rec_error_title)
        val rec_error_string = StringResource(SYR.string.rec_error_string)
        val rec_processing_state = StringResource(SYR.string.rec_processing_state)
        val rec_collecting = StringResource(SYR.string.rec_collecting)
        val rec_initializing = StringResource(SYR.string.rec_initializing)

        val scan_qr_code = StringResource(SYR.string.scan_qr_code)
        val filename = StringResource(SYR.string.filename)
        val file_extension = StringResource(SYR.string.file_extension)
        val final_chapter = StringResource(SYR.string.final_chapter)
        val base_url = StringResource(SYR.string.base_url)
        /**
         * The last string pair, a label with its _desc. New entries can go anywhere in this
         * object, since nothing depends on position.
         */
        val pref_include_chapter_url_hash = StringResource(SYR.string.pref_include_chapter_url_hash)
        val pref_include_chapter_url_hash_desc = StringResource(
            SYR.string.pref_include_chapter_url_hash_desc,
        )
    }

    /**
     * Holds PluralsResource wrappers for the entries under SYR.plurals. They are built together on
     * first access, like strings, but in a separate class, so using one object does not initialize
     * the other. A plural resource has several forms, and Android picks one by the quantity passed
     * at lookup using the locale's plural rules. In English, a quantity of 1 selects the one form,
     * while 0 and 2 select the other form.
     */
    object plurals {
        /**
         * num_lock_times pairs with the biometric lock entries in strings; holding it here lets
         * its wording change with the number of times.
         */
        val num_lock_times = PluralsResource(SYR.plurals.num_lock_times)
        val eh_retry_toast = PluralsResource(SYR.plurals.eh_retry_toast)
        val pref_tag_sorting_desc = PluralsResource(SYR.plurals.pref_tag_sorting_desc)
        /**
         * The quantity given at lookup only picks the form. Any number shown in the text comes
         * from format arguments passed separately, which on Android often means passing the same
         * count twice.
         */
        val num_pages = PluralsResource(SYR.plurals.num_pages)
        /**
         * Form selection uses one quantity only, whatever arguments the chosen text then takes.
         */
        val browse_language_and_pages = PluralsResource(SYR.plurals.browse_language_and_pages)
        /**
         * Seven humanize_ units from year down to second, each looked up with its own count. A
         * phrase built from 3 days and 1 hour would need two lookups, with quantities 3 and 1.
         */
        val humanize_year = PluralsResource(SYR.plurals.humanize_year)
        val humanize_month = PluralsResource(SYR.plurals.humanize_month)
        val humanize_week = PluralsResource(SYR.plurals.humanize_week)
        val humanize_day = PluralsResource(SYR.plurals.humanize_day)
        val humanize_hour = PluralsResource(SYR.plurals.humanize_hour)
        val humanize_minute = PluralsResource(SYR.plurals.humanize_minute)
        val humanize_second = PluralsResource(SYR.plurals.humanize_second)
        /**
         * row_count pairs with pref_previews_row_count in strings: the label is fixed, while this
         * wording varies with the count. In English, 1 selects the one form and 4 selects the
         * other form.
         */
        val row_count = PluralsResource(SYR.plurals.row_count)
    }
}
