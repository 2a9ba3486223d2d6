-- The traffic table that pe_table names for the entity CELL (seed/entity-availability.sql), with
-- its field traffic: CELL-1 hourly from 10:00 to 12:00 on 1 January 2026, CELL-2 at 10:00.

CREATE TABLE pe_cell_traffic (
    instance_id INT NOT NULL REFERENCES pe_cell (instance_id),
    tstamp      TIMESTAMP NOT NULL,
    traffic     INT
);

INSERT INTO pe_cell_traffic VALUES
    (1, TIMESTAMP '2026-01-01 10:00:00', 12), (1, TIMESTAMP '2026-01-01 11:00:00', 15),
    (1, TIMESTAMP '2026-01-01 12:00:00', 9), (2, TIMESTAMP '2026-01-01 10:00:00', 40);
