/*
 * Checks that the client model classes read and write JSON through the shared MAPPER, mostly by
 * round trips that compare the written JSON as a tree and then read it back equal. The FieldFilter
 * tests cover how _type picks the class of the bounds, the default when _type is absent, the order
 * kept in its sets, and the refusal of an unknown type.
 */
package org.daldario.amphibian.client.model;

import static org.daldario.amphibian.client.Example.MAPPER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ModelJsonTest {

  /** Writes the model, checks the JSON when one is given, and reads it back equal. */
  private static void roundTrip(Object model, String json) throws Exception {
    String written = MAPPER.writeValueAsString(model);
    if (json != null) {
      // Comparing parsed trees rather than strings ignores key order and spacing, so only names
      // and values must match.
      assertEquals(MAPPER.readTree(json), MAPPER.readTree(written));
    }
    // Reading back into model.getClass() and comparing relies on the model's equals, so any
    // property lost or changed on the way fails here.
    assertEquals(model, MAPPER.readValue(written, model.getClass()));
  }

  @Test
  void apiErrorExceptionReadsAndWritesItsPropertyNames() throws Exception {
    String json = "{\"error\":\"NOT_FOUND\",\"localizedError\":\"Introuvable\",\"context\":{\"id\":[7,8]}}";
    ApiErrorException error = MAPPER.readValue(json, ApiErrorException.class);
    assertEquals("NOT_FOUND", error.getError());
    assertEquals("Introuvable", error.getLocalizedError());
    // Small numbers in the untyped context map come back as Integer, so List.of(7, 8) matches.
    assertEquals(Map.of("id", List.of(7, 8)), error.getContext());
    roundTrip(error, json);
  }

  @Test
  void toStringIndentsANestedModel() {
    ApiErrorException error = new ApiErrorException().error("outer")
        .context(new ApiErrorException().error("inner"));
    // Each nesting level adds four spaces: the inner model's fields sit at eight, and its closing
    // brace sits at the outer field indent of four.
    assertEquals("class ApiErrorException {\n"
        + "    error: outer\n"
        + "    localizedError: null\n"
        + "    context: class ApiErrorException {\n"
        + "        error: inner\n"
        + "        localizedError: null\n"
        + "        context: null\n"
        + "    }\n"
        + "}", error.toString());
  }

  @Test
  void dataSourceBuiltWithPutGoesToJsonAndBack() throws Exception {
    DataSource source = new DataSource().data(true).firstRow(2L)
        .putColumnsItem("name", Map.of("type", "text"));
    roundTrip(source, "{\"data\":true,\"firstRow\":2,\"columns\":{\"name\":{\"type\":\"text\"}}}");
  }

  @Test
  void heatMapBuiltWithPutGoesToJsonAndBack() throws Exception {
    HeatMap heatMap = new HeatMap().putCategoriesItem("x", List.of("a", 1))
        .putHeatMapItem("row", Map.of("a", 3));
    roundTrip(heatMap, "{\"categories\":{\"x\":[\"a\",1]},\"heatMap\":{\"row\":{\"a\":3}}}");
  }

  @Test
  void fieldFilterTypePicksTheClassOfTheBounds() throws Exception {
    // The ISO string becomes an Instant only because MAPPER registers JavaTimeModule.
    FieldFilter date = MAPPER.readValue("{\"_type\":\"date\",\"gt\":\"2024-01-01T00:00:00Z\"}", FieldFilter.class);
    assertEquals(FieldFilter.TypeEnum.DATE, date.getType());
    assertEquals(Instant.parse("2024-01-01T00:00:00Z"), date.getGt());

    // Both the number 5 and the string "7" come back as doubles 5.0 and 7.0, so a number filter's
    // bounds are doubles whatever JSON form they take.
    FieldFilter number = MAPPER.readValue("{\"_type\":\"number\",\"ge\":5,\"le\":\"7\"}", FieldFilter.class);
    assertEquals(5.0, number.getGe());
    assertEquals(7.0, number.getLe());

    // With no _type the filter reads as TEXT and the bound stays a String.
    FieldFilter text = MAPPER.readValue("{\"lt\":\"m\"}", FieldFilter.class);
    assertEquals(FieldFilter.TypeEnum.TEXT, text.getType());
    assertEquals("m", text.getLt());
  }

  @Test
  void fieldFilterKeepsTheOrderOfItsSets() throws Exception {
    FieldFilter filter = MAPPER.readValue(
        "{\"eq\":[\"c\",\"b\",\"a\"],\"contains\":[\"z\",\"y\"],\"sw\":[\"q\",\"p\"]}", FieldFilter.class);
    // Copying into a list exposes iteration order, and the expected order is the input order
    // rather than a sorted one, so the sets must keep insertion order.
    assertEquals(List.of("c", "b", "a"), new ArrayList<>(filter.getEq()));
    assertEquals(List.of("z", "y"), new ArrayList<>(filter.getContains()));
    assertEquals(List.of("q", "p"), new ArrayList<>(filter.getSw()));
  }

  @Test
  void dateFilterWrittenAndReadBackIsEqual() throws Exception {
    // The millisecond fraction checks that an Instant bound survives writing and reading
    // unchanged, while null skips the JSON comparison.
    Instant start = Instant.parse("2024-01-01T10:15:30.123Z");
    roundTrip(new FieldFilter().type(FieldFilter.TypeEnum.DATE)
        .gt(start).lt(start.plusSeconds(60)).addEqItem("x"), null);
  }

  @Test
  void unknownFilterTypeIsRefused() {
    JsonMappingException refused = assertThrows(JsonMappingException.class,
        () -> MAPPER.readValue("{\"_type\":\"bool\",\"gt\":1}", FieldFilter.class));
    // The message check ties the test to the wording of the error for an unknown _type value.
    assertTrue(refused.getMessage().contains("Unexpected value 'bool'"), refused.getMessage());
  }
}
