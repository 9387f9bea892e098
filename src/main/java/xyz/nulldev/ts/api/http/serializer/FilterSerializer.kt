/*
 * Declares an empty serializer class with no members or behaviour.
 */
package xyz.nulldev.ts.api.http.serializer

class FilterSerializer()
