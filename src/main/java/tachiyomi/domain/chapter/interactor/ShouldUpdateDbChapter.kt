/*
 * Declares a class with an empty constructor and no members.
 */
package tachiyomi.domain.chapter.interactor

class ShouldUpdateDbChapter()
