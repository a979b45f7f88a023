/*
 * A Retrofit converter factory that turns request objects into UTF-8 JSON bodies and JSON response
 * bodies back into objects, using one shared Gson instance. Both factory methods look up the Gson
 * adapter for the requested type and wrap it in the matching inner converter. The request
 * converter streams JSON into an in-memory buffer. The response converter reads the whole body as
 * a string first and then parses it.
 */
package com.easy.frame.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

import kotlin.text.Charsets

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.Converter
import retrofit2.Retrofit

class CustomGsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Returns a converter for every type, so Retrofit never moves past this factory for
        // request bodies; the cast lets one converter class serve any type.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        @Suppress("UNCHECKED_CAST")
        return CustomGsonRequestBodyConverter<Any?>(gson, adapter as TypeAdapter<Any?>)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        @Suppress("UNCHECKED_CAST")
        return CustomGsonResponseBodyConverter<Any>(gson, adapter as TypeAdapter<Any>)
    }

    companion object {
        fun create(): CustomGsonConverterFactory {
            // Uses a Gson with default settings.
            return create(Gson())
        }

        fun create(gson: Gson): CustomGsonConverterFactory {
            return CustomGsonConverterFactory(gson)
        }
    }

    inner class CustomGsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
        Converter<T, RequestBody> {
        override fun convert(value: T): RequestBody? {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the writer flushes the bytes still held by OutputStreamWriter into the
            // buffer; reading before this could give truncated JSON.
            jsonWriter.close()
            return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }

    }

    inner class CustomGsonResponseBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) :
        Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T? {
            // The entire body is read into memory here, so the stream is spent before parsing
            // starts.
            val response = value.string()
            val contentType = value.contentType()
            // Falls back to UTF-8 when the body has no content type or the type names no charset;
            // for example, "application/json" gives UTF-8.
            val charset: Charset =
                contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val inputStream = ByteArrayInputStream(
                response.toByteArray(charset)
            )
            val reader = InputStreamReader(inputStream, charset)
            val jsonReader = gson.newJsonReader(reader)
            // Closes the response body after parsing, even if the adapter throws.
            value.use {
                return adapter.read(jsonReader)
            }
        }
    }
}
