/*
 * Converts a Retrofit response body into the target type with a Gson adapter, but first hands the
 * raw text to JSONFunctions. That check throws a ServerException for empty, malformed or
 * non-success replies, so the adapter only parses bodies whose errcode passed. The charset comes
 * from the body's content type and falls back to UTF-8.
 */
package com.vallalix.module_customer.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiResponseBodyConvert<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private final TypeAdapter<T> adapter;

	ApiResponseBodyConvert(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		// Reading the whole body as a string consumes the stream, so the text is needed both for
		// the errcode check and for parsing.
		String stringResponse = value.string();
		// If this throws, parsing never starts and the ServerException reaches the subscriber's
		// error handler, such as ApiConsumer.
		JSONFunctions.function(stringResponse);

		// Convert to apiResponse
		MediaType mediaType = value.contentType();

		Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
		// The text has already been read, so it is wrapped back into a stream because the Gson
		// JsonReader reads from a Reader.
		ByteArrayInputStream inputStream = new ByteArrayInputStream(stringResponse.getBytes());
		InputStreamReader reader = new InputStreamReader(inputStream, charset);
		JsonReader jsonReader = gson.newJsonReader(reader);
		try {
			return adapter.read(jsonReader);
		} finally {
			// The body is closed even when the adapter throws on bad JSON.
			value.close();
		}
	}
}
