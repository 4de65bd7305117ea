/*
 * Holds two nullable maps that Jackson writes as "categories" and "heatMap". The first maps a key
 * to a list of values, and the second maps a key to an inner map from string to Integer. Each map
 * can be set whole, filled one entry at a time by a put method that creates it when absent, or set
 * by Jackson through the annotated setters. Equality, hashing and toString read both maps.
 */
package org.daldario.amphibian.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Data for front-end to show a heat map for different instances
 */
@JsonPropertyOrder({
  HeatMap.JSON_PROPERTY_CATEGORIES,
  HeatMap.JSON_PROPERTY_HEAT_MAP
})
public class HeatMap {
  public static final String JSON_PROPERTY_CATEGORIES = "categories";
  // Starts null, so getCategories returns null until a map is set or an entry is put.
  private Map<String, List<Object>> categories = null;

  public static final String JSON_PROPERTY_HEAT_MAP = "heatMap";
  private Map<String, Map<String, Integer>> heatMap = null;


  // Stores the caller's map with no copy, so putCategoriesItem later writes into that same map.
  public HeatMap categories(Map<String, List<Object>> categories) {
    this.categories = categories;
    return this;
  }

  public HeatMap putCategoriesItem(String key, List<Object> categoriesItem) {
    // Creates a HashMap on the first put, so key order is not kept. Putting an existing key
    // replaces its whole list.
    if (this.categories == null) {
      this.categories = new HashMap<>();
    }
    this.categories.put(key, categoriesItem);
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_CATEGORIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, List<Object>> getCategories() {
    return categories;
  }


  @JsonProperty(JSON_PROPERTY_CATEGORIES)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCategories(Map<String, List<Object>> categories) {
    this.categories = categories;
  }


  public HeatMap heatMap(Map<String, Map<String, Integer>> heatMap) {
    this.heatMap = heatMap;
    return this;
  }

  public HeatMap putHeatMapItem(String key, Map<String, Integer> heatMapItem) {
    // Putting an existing key replaces its inner map instead of merging with it. Putting "x" with
    // {"a":1} and then "x" with {"b":2} leaves only {"b":2} under "x".
    if (this.heatMap == null) {
      this.heatMap = new HashMap<>();
    }
    this.heatMap.put(key, heatMapItem);
    return this;
  }

   /**
   * Get heatMap
   * @return heatMap
  **/
  @Nullable
  @ApiModelProperty("")
  @JsonProperty(JSON_PROPERTY_HEAT_MAP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Map<String, Map<String, Integer>> getHeatMap() {
    return heatMap;
  }


  @JsonProperty(JSON_PROPERTY_HEAT_MAP)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setHeatMap(Map<String, Map<String, Integer>> heatMap) {
    this.heatMap = heatMap;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This local variable shares its name with the field and hides it, so this.heatMap is what
    // reaches this object's map, while heatMap.heatMap reads the other object's map.
    HeatMap heatMap = (HeatMap) o;
    return Objects.equals(this.categories, heatMap.categories) &&
        Objects.equals(this.heatMap, heatMap.heatMap);
  }

  @Override
  public int hashCode() {
    // Uses the same two maps as equals, so equal heat maps hash alike.
    return Objects.hash(categories, heatMap);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HeatMap {\n");
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    heatMap: ").append(toIndentedString(heatMap)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the nested map's later lines by four spaces to keep them under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
