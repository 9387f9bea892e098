/*
 * Ties every query class to one SqlDriver and defines the schema that creates a new database. Each
 * property is built from the same driver, so all of them share its connection and its listener
 * registry. A write in one class that notifies a table name therefore re-runs queries registered
 * on that name in any other class. mangasAdapter reaches only libraryViewQueries and
 * mergedQueries, the two constructors that take it. Schema.create runs the table statements and
 * then the libraryView view in list order, while migrate does no work for any pair of versions.
 */
package tachiyomi.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import tachiyomi.view.LibraryViewQueries

/**
 * The app's database: every query class over one driver. mangasAdapter decodes the mangas columns
 * that are not stored in their Kotlin form.
 */
public class Database(
  driver: SqlDriver,
  mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
  /**
   * All query objects are created eagerly when the Database is constructed, each over the same
   * driver.
   */
  public val chaptersQueries: ChaptersQueries = ChaptersQueries(driver)
  public val ehQueries: EhQueries = EhQueries(driver)
  public val excluded_scanlatorsQueries: Excluded_scanlatorsQueries = Excluded_scanlatorsQueries(driver)
  public val extension_reposQueries: Extension_reposQueries = Extension_reposQueries(driver)
  /**
   * The view's rows carry every mangas column, so decoding them takes the mangas adapter.
   */
  public val libraryViewQueries: LibraryViewQueries = LibraryViewQueries(driver, mangasAdapter)
  public val manga_syncQueries: Manga_syncQueries = Manga_syncQueries(driver)
  public val mangas_categoriesQueries: Mangas_categoriesQueries = Mangas_categoriesQueries(driver)
  public val mergedQueries: MergedQueries = MergedQueries(driver, mangasAdapter)
  public val historyQueries: HistoryQueries = HistoryQueries(driver)
  public val feed_saved_searchQueries: Feed_saved_searchQueries = Feed_saved_searchQueries(driver)

  /**
   * SQLDelight drivers call create for a new database and migrate when the stored version is below
   * version.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long = 1

    // The statements arrive already passed through trimMargin, so each "|" and the indentation
    // before it are gone. libraryView comes last, after every table it reads.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier means the driver caches no prepared statement for these one-time
      // statements, and 0 parameters because none of them binds anything.
      STATEMENTS.forEach { driver.execute(null, it, 0) }
      return QueryResult.Value(Unit)
    }

    // Returns at once for any versions and never invokes the AfterVersion callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Value(Unit)

    // In libraryView, O pairs each manga with itself and each merge_id with every non-null merged
    // manga_id, and UNION drops repeated pairs. A chapter survives only when no
    // excluded_scanlators row matches it. Because NULL never equals anything, chapters without a
    // scanlator are always kept. history.chapter_id is UNIQUE, so its LEFT JOIN adds at most one
    // row per chapter and the counts do not grow. Example: 3 own chapters and 2 merged ones, one
    // of them by an excluded scanlator, with 2 of the rest read, give totalCount 4 and readCount
    // 2.0. total() yields floats, hence the 0.0 defaults; group_concat joins category ids with
    // commas.
    private val STATEMENTS = listOf(
      """
      |CREATE TABLE mangas(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    source INTEGER NOT NULL,
      |    url TEXT NOT NULL,
      |    artist TEXT,
      |    author TEXT,
      |    description TEXT,
      |    genre TEXT,
      |    title TEXT NOT NULL,
      |    status INTEGER NOT NULL,
      |    thumbnail_url TEXT,
      |    favorite INTEGER NOT NULL,
      |    last_update INTEGER,
      |    next_update INTEGER,
      |    initialized INTEGER NOT NULL,
      |    viewer INTEGER NOT NULL,
      |    chapter_flags INTEGER NOT NULL,
      |    cover_last_modified INTEGER NOT NULL,
      |    date_added INTEGER NOT NULL,
      |    filtered_scanlators TEXT,
      |    update_strategy INTEGER NOT NULL DEFAULT 0,
      |    calculate_interval INTEGER NOT NULL DEFAULT 0,
      |    last_modified_at INTEGER NOT NULL DEFAULT 0,
      |    favorite_modified_at INTEGER,
      |    version INTEGER NOT NULL DEFAULT 0,
      |    is_syncing INTEGER NOT NULL DEFAULT 0,
      |    notes TEXT NOT NULL DEFAULT ''
      |)
      """,
      """
      |CREATE TABLE chapters(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    manga_id INTEGER NOT NULL,
      |    url TEXT NOT NULL,
      |    name TEXT NOT NULL,
      |    scanlator TEXT,
      |    read INTEGER NOT NULL,
      |    bookmark INTEGER NOT NULL,
      |    last_page_read INTEGER NOT NULL,
      |    chapter_number REAL NOT NULL,
      |    source_order INTEGER NOT NULL,
      |    date_fetch INTEGER NOT NULL,
      |    date_upload INTEGER NOT NULL,
      |    last_modified_at INTEGER NOT NULL DEFAULT 0,
      |    version INTEGER NOT NULL DEFAULT 0,
      |    is_syncing INTEGER NOT NULL DEFAULT 0
      |)
      """,
      """
      |CREATE TABLE history(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    chapter_id INTEGER NOT NULL UNIQUE,
      |    last_read INTEGER,
      |    time_read INTEGER NOT NULL
      |)
      """,
      """
      |CREATE TABLE manga_sync(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    manga_id INTEGER NOT NULL,
      |    sync_id INTEGER NOT NULL,
      |    remote_id INTEGER NOT NULL,
      |    library_id INTEGER,
      |    title TEXT NOT NULL,
      |    last_chapter_read REAL NOT NULL,
      |    total_chapters INTEGER NOT NULL,
      |    status INTEGER,
      |    score REAL NOT NULL,
      |    remote_url TEXT NOT NULL,
      |    start_date INTEGER NOT NULL,
      |    finish_date INTEGER,
      |    private INTEGER NOT NULL DEFAULT 0
      |)
      """,
      """
      |CREATE TABLE extension_repos(
      |    base_url TEXT NOT NULL PRIMARY KEY,
      |    name TEXT NOT NULL,
      |    short_name TEXT,
      |    website TEXT NOT NULL,
      |    signing_key_fingerprint TEXT UNIQUE NOT NULL
      |)
      """,
      """
      |CREATE TABLE mangas_categories(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    manga_id INTEGER NOT NULL,
      |    category_id INTEGER NOT NULL
      |)
      """,
      """
      |CREATE TABLE categories(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    name TEXT NOT NULL,
      |    sort INTEGER NOT NULL,
      |    flags INTEGER NOT NULL
      |)
      """,
      """
      |CREATE TABLE merged(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    info_manga INTEGER NOT NULL,
      |    get_chapter_updates INTEGER NOT NULL,
      |    chapter_sort_mode INTEGER NOT NULL,
      |    chapter_priority INTEGER NOT NULL,
      |    download_chapters INTEGER NOT NULL,
      |    merge_id INTEGER NOT NULL,
      |    merge_url TEXT NOT NULL,
      |    manga_id INTEGER,
      |    manga_url TEXT NOT NULL,
      |    manga_source INTEGER NOT NULL
      |)
      """,
      """
      |CREATE TABLE saved_search(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    source INTEGER NOT NULL,
      |    name TEXT NOT NULL,
      |    query TEXT,
      |    filters_json TEXT
      |)
      """,
      """
      |CREATE TABLE feed_saved_search(
      |    _id INTEGER NOT NULL PRIMARY KEY,
      |    source INTEGER NOT NULL,
      |    saved_search INTEGER,
      |    global INTEGER NOT NULL,
      |    feed_order INTEGER NOT NULL DEFAULT 0
      |)
      """,
      """
      |CREATE TABLE excluded_scanlators(
      |    manga_id INTEGER NOT NULL,
      |    scanlator TEXT NOT NULL
      |)
      """,
      // An entry's chapters are its own plus those of the mangas merged into it, less the ones of
      // its excluded scanlators. An entry in no category counts as in the default category 0.
      """
      |CREATE VIEW libraryView AS
      |SELECT
      |    M.*,
      |    coalesce(C.total, 0) AS totalCount,
      |    coalesce(C.readCount, 0.0) AS readCount,
      |    coalesce(C.latestUpload, 0) AS latestUpload,
      |    coalesce(C.fetchedAt, 0) AS chapterFetchedAt,
      |    coalesce(C.lastRead, 0) AS lastRead,
      |    coalesce(C.bookmarkCount, 0.0) AS bookmarkCount,
      |    coalesce(C.bookmarkReadCount, 0) AS bookmarkedReadCount,
      |    coalesce(MC.category_ids, '0') AS categories
      |FROM mangas M
      |LEFT JOIN (
      |    SELECT
      |        O.owner_id,
      |        count(chapters._id) AS total,
      |        total(chapters.read) AS readCount,
      |        max(chapters.date_upload) AS latestUpload,
      |        max(chapters.date_fetch) AS fetchedAt,
      |        max(history.last_read) AS lastRead,
      |        total(chapters.bookmark) AS bookmarkCount,
      |        sum(chapters.bookmark AND chapters.read) AS bookmarkReadCount
      |    FROM (
      |        SELECT _id AS owner_id, _id AS chapter_owner FROM mangas
      |        UNION
      |        SELECT merge_id, manga_id FROM merged WHERE manga_id IS NOT NULL
      |    ) AS O
      |    JOIN chapters ON chapters.manga_id = O.chapter_owner
      |    LEFT JOIN excluded_scanlators AS ES
      |        ON ES.manga_id = O.owner_id AND ES.scanlator = chapters.scanlator
      |    LEFT JOIN history ON history.chapter_id = chapters._id
      |    WHERE ES.scanlator IS NULL
      |    GROUP BY O.owner_id
      |) AS C ON C.owner_id = M._id
      |LEFT JOIN (
      |    SELECT manga_id, group_concat(category_id) AS category_ids
      |    FROM mangas_categories
      |    GROUP BY manga_id
      |) AS MC ON MC.manga_id = M._id
      """,
    ).map { it.trimMargin() }
  }
}
