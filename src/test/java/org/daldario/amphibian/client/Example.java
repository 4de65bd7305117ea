package org.daldario.amphibian.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.util.Map;

import org.daldario.amphibian.client.model.ApiErrorException;
import org.daldario.amphibian.client.model.DataSource;
import org.daldario.amphibian.client.model.FieldFilter;
import org.daldario.amphibian.client.model.HeatMap;

/**
 * Reads one JSON document from standard input into the model named by the only argument,
 * then prints the model's toString() and the model written back as JSON.
 */
public class Example {
  /**
   * The mapper a caller needs: JavaTimeModule for the Instant bounds of a date FieldFilter,
   * and a missing external type id allowed, since a filter seldom gives all of gt, ge, lt and le.
   */
  public static final ObjectMapper MAPPER = new ObjectMapper()
      .registerModule(new JavaTimeModule())
      .disable(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY);

  /**
   * Keys are the exact names accepted as the argument, so any other spelling gets the usage
   * message.
   */
  private static final Map<String, Class<?>> MODELS = Map.of(
      "ApiErrorException", ApiErrorException.class,
      "DataSource", DataSource.class,
      "FieldFilter", FieldFilter.class,
      "HeatMap", HeatMap.class);

  public static void main(String[] args) throws IOException {
    // A wrong argument count and an unknown name both end as null, so one usage message covers
    // both.
    Class<?> model = args.length == 1 ? MODELS.get(args[0]) : null;
    if (model == null) {
      System.err.println("usage: Example ApiErrorException|DataSource|FieldFilter|HeatMap < model.json");
      // Exiting here keeps readValue from ever being called with a null class.
      System.exit(1);
    }
    Object value = MAPPER.readValue(System.in, model);
    System.out.println(value);
    System.out.println(MAPPER.writeValueAsString(value));
  }
}
