/*
 * Exposes a fixed set of Android string resources from the app's generated R class as
 * moko-resources StringResource values, so code can pass them around and resolve the localized
 * text later. Each val in the nested strings object wraps one R.string id whose name matches the
 * property name, and all of them are built together the first time KMR.strings is read, because a
 * Kotlin object initializes as a whole on first access. Nothing here holds text or changing state
 * beyond those ids. The lookup of actual words happens wherever a StringResource is resolved
 * against a context or composition, in the locale active at that moment.
 */
package tachiyomi.i18n.kmk

import app.komikku.beta.R
import dev.icerock.moko.resources.StringResource

/**
 * Has no members of its own besides the nested object, so it only namespaces the entries; callers
 * reach them as KMR.strings.name.
 */
object KMR {
    /**
     * The lowercase name makes access read KMR.strings.name, the same shape moko-resources uses
     * for its generated MR.strings. Being its own object, it creates every field below at once on
     * first read, and the JVM class initialization makes that happen only once even with several
     * threads.
     */
    object strings {
        /**
         * Each wrapper holds only an integer id from app.komikku.beta.R. A renamed or deleted
         * resource therefore breaks compilation here instead of failing at display time. Those ids
         * are assigned by the build and can differ between builds, so keep the property reference
         * and never store the raw number.
         */
        val action_toggle_nsfw_only: StringResource = StringResource(R.string.action_toggle_nsfw_only)
        val action_bulk_select: StringResource = StringResource(R.string.action_bulk_select)
        /**
         * The seven download_cache_renew_interval entries are separate resources with no link
         * between them in this object. Nothing derives a label from an hour count, so adding
         * another interval means adding both a resource and a field.
         */
        val download_cache_renew_interval: StringResource = StringResource(R.string.download_cache_renew_interval)
        val download_cache_renew_interval_manual: StringResource = StringResource(R.string.download_cache_renew_interval_manual)
        val download_cache_renew_interval_1hour: StringResource = StringResource(R.string.download_cache_renew_interval_1hour)
        val download_cache_renew_interval_2hour: StringResource = StringResource(R.string.download_cache_renew_interval_2hour)
        val download_cache_renew_interval_6hour: StringResource = StringResource(R.string.download_cache_renew_interval_6hour)
        val download_cache_renew_interval_12hour: StringResource = StringResource(R.string.download_cache_renew_interval_12hour)
        val download_cache_renew_interval_24hour: StringResource = StringResource(R.string.download_cache_renew_interval_24hour)
        val download_cache_renew_interval_info: StringResource = StringResource(R.string.download_cache_renew_interval_info)
        val pref_private_installer_warning: StringResource = StringResource(R.string.pref_private_installer_warning)
        /**
         * The three duplicate_manga actions are independent resources, and nothing in this object
         * ties them together; each resolves on its own.
         */
        val action_skip_duplicate_manga: StringResource = StringResource(R.string.action_skip_duplicate_manga)
        val action_allow_all_duplicate_manga: StringResource = StringResource(R.string.action_allow_all_duplicate_manga)
        val action_skip_all_duplicate_manga: StringResource = StringResource(R.string.action_skip_all_duplicate_manga)
        val update_check_try_now: StringResource = StringResource(R.string.update_check_try_now)
        val update_check_notification_preview_available: StringResource = StringResource(R.string.update_check_notification_preview_available)
        val related_mangas_more: StringResource = StringResource(R.string.related_mangas_more)
        val too_many_in_feed: StringResource = StringResource(R.string.too_many_in_feed)
        /**
         * The trailing underscore is part of both the property name and the resource name, so it
         * has to stay on both sides or the R.string reference no longer compiles.
         */
        val current_: StringResource = StringResource(R.string.current_)
        /**
         * The cover-based style labels are split across this object. The base entry and six styles
         * sit here, while pref_theme_cover_based_style and the tonalspot, vibrant and fidelity
         * labels come further down. Field order has no effect at run time, so the split changes
         * nothing.
         */
        val pref_theme_cover_based: StringResource = StringResource(R.string.pref_theme_cover_based)
        val pref_theme_cover_based_style_neutral: StringResource = StringResource(R.string.pref_theme_cover_based_style_neutral)
        val pref_theme_cover_based_style_expressive: StringResource = StringResource(R.string.pref_theme_cover_based_style_expressive)
        val pref_theme_cover_based_style_rainbow: StringResource = StringResource(R.string.pref_theme_cover_based_style_rainbow)
        val pref_theme_cover_based_style_fruitsalad: StringResource = StringResource(R.string.pref_theme_cover_based_style_fruitsalad)
        val pref_theme_cover_based_style_monochrome: StringResource = StringResource(R.string.pref_theme_cover_based_style_monochrome)
        val pref_theme_cover_based_style_content: StringResource = StringResource(R.string.pref_theme_cover_based_style_content)
        val action_search_for_source: StringResource = StringResource(R.string.action_search_for_source)
        val action_library_search: StringResource = StringResource(R.string.action_library_search)
        /**
         * More theme_* labels follow later (theme_custom and theme_doom). Placement within the
         * object is free, as with every entry.
         */
        val theme_cloudflare: StringResource = StringResource(R.string.theme_cloudflare)
        val theme_cottoncandy: StringResource = StringResource(R.string.theme_cottoncandy)
        val theme_matrix: StringResource = StringResource(R.string.theme_matrix)
        val theme_mocha: StringResource = StringResource(R.string.theme_mocha)
        val theme_sapphire: StringResource = StringResource(R.string.theme_sapphire)
        /**
         * The progress banner entries for updating and restoring pair with
         * pref_show_syncing_progress_banner further down; all three are plain labels with no
         * shared value.
         */
        val pref_show_updating_progress_banner: StringResource = StringResource(R.string.pref_show_updating_progress_banner)
        val pref_show_restoring_progress_banner: StringResource = StringResource(R.string.pref_show_restoring_progress_banner)
        val saved_searches_feeds: StringResource = StringResource(R.string.saved_searches_feeds)
        val onboarding_permission_external_storage: StringResource = StringResource(R.string.onboarding_permission_external_storage)
        val saved_searches_add_feed: StringResource = StringResource(R.string.saved_searches_add_feed)
        val saved_searches_delete: StringResource = StringResource(R.string.saved_searches_delete)
        val action_display_source_badge: StringResource = StringResource(R.string.action_display_source_badge)
        val action_display_language_icon: StringResource = StringResource(R.string.action_display_language_icon)
        val action_confirm_color: StringResource = StringResource(R.string.action_confirm_color)
        /**
         * pref_custom_color, theme_custom and action_confirm_color are three distinct resources,
         * so wording shared between them has to be kept consistent in the resource files
         * themselves.
         */
        val pref_custom_color: StringResource = StringResource(R.string.pref_custom_color)
        val theme_custom: StringResource = StringResource(R.string.theme_custom)
        val extensions_page_need_refresh: StringResource = StringResource(R.string.extensions_page_need_refresh)
        val extensions_page_more: StringResource = StringResource(R.string.extensions_page_more)
        val pref_source_related_mangas: StringResource = StringResource(R.string.pref_source_related_mangas)
        val related_mangas_website_suggestions: StringResource = StringResource(R.string.related_mangas_website_suggestions)
        /**
         * Only two custom_theme_palette labels are here; the other palette names come after
         * theme_doom. The object has no list of palettes, so a new one needs only its own resource
         * and field.
         */
        val custom_theme_palette_lcd: StringResource = StringResource(R.string.custom_theme_palette_lcd)
        val custom_theme_palette_pico: StringResource = StringResource(R.string.custom_theme_palette_pico)
        /**
         * The scroll actions to top and to next pair with the bottom and previous entries further
         * down; each is its own resource.
         */
        val action_scroll_to_top: StringResource = StringResource(R.string.action_scroll_to_top)
        val action_scroll_to_next: StringResource = StringResource(R.string.action_scroll_to_next)
        val pref_manga_info: StringResource = StringResource(R.string.pref_manga_info)
        val manual_download: StringResource = StringResource(R.string.manual_download)
        val open: StringResource = StringResource(R.string.open)
        val release_page: StringResource = StringResource(R.string.release_page)
        val auto_update_app_disable_auto_download: StringResource = StringResource(R.string.auto_update_app_disable_auto_download)
        val action_remove_merged: StringResource = StringResource(R.string.action_remove_merged)
        val batch_add_description: StringResource = StringResource(R.string.batch_add_description)
        val action_hide: StringResource = StringResource(R.string.action_hide)
        val action_show_hidden_categories: StringResource = StringResource(R.string.action_show_hidden_categories)
        val action_panorama_cover: StringResource = StringResource(R.string.action_panorama_cover)
        val action_open_folder: StringResource = StringResource(R.string.action_open_folder)
        val action_clear_manga: StringResource = StringResource(R.string.action_clear_manga)
        val action_update: StringResource = StringResource(R.string.action_update)
        /**
         * The three clipboard copy variants (first, second, combined page) are separate strings,
         * so each can be translated independently.
         */
        val action_copy_to_clipboard_first_page: StringResource = StringResource(R.string.action_copy_to_clipboard_first_page)
        val action_copy_to_clipboard_second_page: StringResource = StringResource(R.string.action_copy_to_clipboard_second_page)
        val action_copy_to_clipboard_combined_page: StringResource = StringResource(R.string.action_copy_to_clipboard_combined_page)
        val pref_viewer_nav_smaller_tap_zone: StringResource = StringResource(R.string.pref_viewer_nav_smaller_tap_zone)
        val error_opening_folder: StringResource = StringResource(R.string.error_opening_folder)
        val pref_pinch_to_zoom: StringResource = StringResource(R.string.pref_pinch_to_zoom)
        val pref_paged_disable_zoom_in: StringResource = StringResource(R.string.pref_paged_disable_zoom_in)
        val pref_landscape_zoom_type: StringResource = StringResource(R.string.pref_landscape_zoom_type)
        /**
         * The scale_type_* labels are spread across this block; the numeric parts of their names
         * are just resource names, and nothing here computes with them.
         */
        val scale_type_double: StringResource = StringResource(R.string.scale_type_double)
        val pref_webtoon_scale_type: StringResource = StringResource(R.string.pref_webtoon_scale_type)
        val pref_smart_scale_long_strip_gap: StringResource = StringResource(R.string.pref_smart_scale_long_strip_gap)
        val scale_type_16_9: StringResource = StringResource(R.string.scale_type_16_9)
        val scale_type_20_9: StringResource = StringResource(R.string.scale_type_20_9)
        val scale_type_4_3: StringResource = StringResource(R.string.scale_type_4_3)
        val scale_type_3_2: StringResource = StringResource(R.string.scale_type_3_2)
        val pref_custom_theme_style: StringResource = StringResource(R.string.pref_custom_theme_style)
        val pref_theme_cover_based_style: StringResource = StringResource(R.string.pref_theme_cover_based_style)
        val pref_theme_cover_based_style_tonalspot: StringResource = StringResource(R.string.pref_theme_cover_based_style_tonalspot)
        val pref_theme_cover_based_style_vibrant: StringResource = StringResource(R.string.pref_theme_cover_based_style_vibrant)
        val pref_theme_cover_based_style_fidelity: StringResource = StringResource(R.string.pref_theme_cover_based_style_fidelity)
        /**
         * Title and _summary entries come in pairs as separate resources. Adding a setting that
         * has a summary means adding two resources and two fields, each with a matching name.
         */
        val pref_panorama_cover: StringResource = StringResource(R.string.pref_panorama_cover)
        val pref_panorama_cover_summary: StringResource = StringResource(R.string.pref_panorama_cover_summary)
        val pref_panorama_cover_flow: StringResource = StringResource(R.string.pref_panorama_cover_flow)
        val pref_panorama_cover_flow_summary: StringResource = StringResource(R.string.pref_panorama_cover_flow_summary)
        val pref_top_align_cover: StringResource = StringResource(R.string.pref_top_align_cover)
        val pref_top_align_cover_summary: StringResource = StringResource(R.string.pref_top_align_cover_summary)
        val action_display_comfortable_grid_panorama: StringResource = StringResource(R.string.action_display_comfortable_grid_panorama)
        val pref_expand_related_mangas: StringResource = StringResource(R.string.pref_expand_related_mangas)
        val pref_expand_related_mangas_summary: StringResource = StringResource(R.string.pref_expand_related_mangas_summary)
        val put_related_mangas_in_overflow: StringResource = StringResource(R.string.put_related_mangas_in_overflow)
        val put_related_mangas_in_overflow_summary: StringResource = StringResource(R.string.put_related_mangas_in_overflow_summary)
        val pref_show_home_on_related_mangas: StringResource = StringResource(R.string.pref_show_home_on_related_mangas)
        val pref_show_home_on_related_mangas_summary: StringResource = StringResource(R.string.pref_show_home_on_related_mangas_summary)
        val theme_doom: StringResource = StringResource(R.string.theme_doom)
        val custom_color_description: StringResource = StringResource(R.string.custom_color_description)
        val custom_theme_palette_casual: StringResource = StringResource(R.string.custom_theme_palette_casual)
        val custom_theme_palette_sunset: StringResource = StringResource(R.string.custom_theme_palette_sunset)
        val custom_theme_palette_outrun: StringResource = StringResource(R.string.custom_theme_palette_outrun)
        val custom_theme_palette_raspberry: StringResource = StringResource(R.string.custom_theme_palette_raspberry)
        val custom_theme_palette_pop: StringResource = StringResource(R.string.custom_theme_palette_pop)
        val custom_theme_palette_cathode: StringResource = StringResource(R.string.custom_theme_palette_cathode)
        val custom_theme_palette_bubblegum: StringResource = StringResource(R.string.custom_theme_palette_bubblegum)
        val custom_theme_palette_night_at_the_beach: StringResource = StringResource(R.string.custom_theme_palette_night_at_the_beach)
        val custom_theme_palette_spectral: StringResource = StringResource(R.string.custom_theme_palette_spectral)
        val custom_theme_palette_patagonia: StringResource = StringResource(R.string.custom_theme_palette_patagonia)
        val custom_theme_palette_springfield: StringResource = StringResource(R.string.custom_theme_palette_springfield)
        val pref_library_filter_categories_details: StringResource = StringResource(R.string.pref_library_filter_categories_details)
        /**
         * For example, KMR.strings.updating holds the id of R.string.updating. When it is resolved
         * in a locale whose resources translate that string, the translated text comes back;
         * otherwise Android falls back to the default strings.
         */
        val updating: StringResource = StringResource(R.string.updating)
        val pref_show_empty_categories_search: StringResource = StringResource(R.string.pref_show_empty_categories_search)
        val pref_auto_sync_progress_from_trackers: StringResource = StringResource(R.string.pref_auto_sync_progress_from_trackers)
        val sync_progress_from_trackers_up_to_chapter: StringResource = StringResource(R.string.sync_progress_from_trackers_up_to_chapter)
        val pref_track_on_add_library: StringResource = StringResource(R.string.pref_track_on_add_library)
        val pref_show_syncing_progress_banner: StringResource = StringResource(R.string.pref_show_syncing_progress_banner)
        val preload_library_cover_color: StringResource = StringResource(R.string.preload_library_cover_color)
        val auto_update_app: StringResource = StringResource(R.string.auto_update_app)
        /**
         * The onboarding permission descriptions and the succeed message are three unrelated
         * resources. Their order here implies nothing about when each is shown.
         */
        val onboarding_permission_external_storage_description: StringResource = StringResource(R.string.onboarding_permission_external_storage_description)
        val onboarding_permission_writing_external_storage_description: StringResource = StringResource(R.string.onboarding_permission_writing_external_storage_description)
        val permission_writing_external_storage_succeed: StringResource = StringResource(R.string.permission_writing_external_storage_succeed)
        val downloaded_data: StringResource = StringResource(R.string.downloaded_data)
        val chapters_from_database: StringResource = StringResource(R.string.chapters_from_database)
        val update_completed: StringResource = StringResource(R.string.update_completed)
        val could_not_install_update: StringResource = StringResource(R.string.could_not_install_update)
        val action_manual_install: StringResource = StringResource(R.string.action_manual_install)
        val pref_source_related_mangas_summary: StringResource = StringResource(R.string.pref_source_related_mangas_summary)
        /**
         * The library update error strings come in three forms: the option label, the screen
         * label, and the empty-state info. Each is resolved separately, so an empty-state change
         * touches only info_empty_library_update_errors.
         */
        val option_label_library_update_errors: StringResource = StringResource(R.string.option_label_library_update_errors)
        val label_library_update_errors: StringResource = StringResource(R.string.label_library_update_errors)
        val info_empty_library_update_errors: StringResource = StringResource(R.string.info_empty_library_update_errors)
        val action_scroll_to_bottom: StringResource = StringResource(R.string.action_scroll_to_bottom)
        val action_scroll_to_previous: StringResource = StringResource(R.string.action_scroll_to_previous)
        val action_sort_feed: StringResource = StringResource(R.string.action_sort_feed)
        /**
         * The two job_failed_schedule entries are separate resources whose names share a prefix;
         * nothing here formats or combines them.
         */
        val job_failed_schedule_update_check: StringResource = StringResource(R.string.job_failed_schedule_update_check)
        val job_failed_schedule_backup_check: StringResource = StringResource(R.string.job_failed_schedule_backup_check)
        val label_to_be_updated: StringResource = StringResource(R.string.label_to_be_updated)
        val sponsor_me: StringResource = StringResource(R.string.sponsor_me)
        val special_services: StringResource = StringResource(R.string.special_services)
        val pref_category_connections: StringResource = StringResource(R.string.pref_category_connections)
        val pref_connections_summary: StringResource = StringResource(R.string.pref_connections_summary)
        /**
         * The pref_discord_* block, with its _summary partners, the account labels and
         * login_failed, is the largest run in this object. Like every entry, each item wraps one
         * id and resolves independently in the current locale.
         */
        val pref_discord_configuration: StringResource = StringResource(R.string.pref_discord_configuration)
        val connections_discord: StringResource = StringResource(R.string.connections_discord)
        val connections_discord_info: StringResource = StringResource(R.string.connections_discord_info)
        val show_chapters_titles_title: StringResource = StringResource(R.string.show_chapters_titles_title)
        val show_chapters_titles_subtitle: StringResource = StringResource(R.string.show_chapters_titles_subtitle)
        val pref_enable_discord_rpc: StringResource = StringResource(R.string.pref_enable_discord_rpc)
        val pref_discord_status: StringResource = StringResource(R.string.pref_discord_status)
        val pref_discord_dnd: StringResource = StringResource(R.string.pref_discord_dnd)
        val pref_discord_idle: StringResource = StringResource(R.string.pref_discord_idle)
        val pref_discord_online: StringResource = StringResource(R.string.pref_discord_online)
        val pref_discord_incognito: StringResource = StringResource(R.string.pref_discord_incognito)
        val pref_discord_incognito_summary: StringResource = StringResource(R.string.pref_discord_incognito_summary)
        val pref_discord_incognito_categories_details: StringResource = StringResource(R.string.pref_discord_incognito_categories_details)
        val discord_accounts: StringResource = StringResource(R.string.discord_accounts)
        val active_account: StringResource = StringResource(R.string.active_account)
        val no_accounts_found: StringResource = StringResource(R.string.no_accounts_found)
        val login_failed: StringResource = StringResource(R.string.login_failed)
        val pref_category_discord_customization: StringResource = StringResource(R.string.pref_category_discord_customization)
        val pref_discord_custom_message: StringResource = StringResource(R.string.pref_discord_custom_message)
        val pref_discord_custom_message_summary: StringResource = StringResource(R.string.pref_discord_custom_message_summary)
        val pref_discord_show_progress: StringResource = StringResource(R.string.pref_discord_show_progress)
        val pref_discord_show_progress_summary: StringResource = StringResource(R.string.pref_discord_show_progress_summary)
        val pref_discord_show_timestamp: StringResource = StringResource(R.string.pref_discord_show_timestamp)
        val pref_discord_show_timestamp_summary: StringResource = StringResource(R.string.pref_discord_show_timestamp_summary)
        val pref_discord_show_buttons: StringResource = StringResource(R.string.pref_discord_show_buttons)
        val pref_discord_show_buttons_summary: StringResource = StringResource(R.string.pref_discord_show_buttons_summary)
        val pref_discord_show_download_button: StringResource = StringResource(R.string.pref_discord_show_download_button)
        val pref_discord_show_download_button_summary: StringResource = StringResource(R.string.pref_discord_show_download_button_summary)
        val pref_discord_show_discord_button: StringResource = StringResource(R.string.pref_discord_show_discord_button)
        val pref_discord_show_discord_button_summary: StringResource = StringResource(R.string.pref_discord_show_discord_button_summary)
        val action_filter_unfinished_manga: StringResource = StringResource(R.string.action_filter_unfinished_manga)
        val action_filter_unfinished_chapter: StringResource = StringResource(R.string.action_filter_unfinished_chapter)
        val action_filter_non_library_entries: StringResource = StringResource(R.string.action_filter_non_library_entries)
        val pref_sync_manga_on_add: StringResource = StringResource(R.string.pref_sync_manga_on_add)
        val pref_sync_manga_on_add_description: StringResource = StringResource(R.string.pref_sync_manga_on_add_description)
        /**
         * The webdav summaries use the suffix _summ rather than _summary. The property must match
         * the resource name exactly, because R.string fields take their names from the resource
         * files.
         */
        val web_dav: StringResource = StringResource(R.string.web_dav)
        val pref_webdav_url: StringResource = StringResource(R.string.pref_webdav_url)
        val pref_webdav_url_summ: StringResource = StringResource(R.string.pref_webdav_url_summ)
        val pref_webdav_username: StringResource = StringResource(R.string.pref_webdav_username)
        val pref_webdav_username_summ: StringResource = StringResource(R.string.pref_webdav_username_summ)
        val pref_webdav_password: StringResource = StringResource(R.string.pref_webdav_password)
        val pref_webdav_password_summ: StringResource = StringResource(R.string.pref_webdav_password_summ)
        val pref_webdav_folder: StringResource = StringResource(R.string.pref_webdav_folder)
        val pref_webdav_folder_summ: StringResource = StringResource(R.string.pref_webdav_folder_summ)
        /**
         * New entries can go anywhere in this object. Each one needs a string resource of the same
         * name in the app's resources so that the matching R.string field exists at compile time.
         */
        val migrating_all_entries: StringResource = StringResource(R.string.migrating_all_entries)
    }
}
