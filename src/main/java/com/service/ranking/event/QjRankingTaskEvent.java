package com.service.ranking.event;

/**
 * Posted when the ranking tasks should be fetched again.
 */
public class QjRankingTaskEvent {
}
